// Stand-in for the shrunk build's Maybe operators: RxJava 2's own operator classes.
package o8

import io.reactivex.internal.operators.maybe.MaybeFilter
import io.reactivex.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.internal.operators.maybe.MaybeIsEmptySingle
import io.reactivex.internal.operators.maybe.MaybeJust
import io.reactivex.internal.operators.maybe.MaybeMap

typealias l_2<T> = MaybeJust<T>
typealias m_2<T, R> = MaybeMap<T, R>
typealias d_2<T> = MaybeFilter<T>
typealias k_2<T> = MaybeIsEmptySingle<T>
typealias e_2<T> = MaybeFilterSingle<T>
