// Stand-in for the shrunk build's Single operators: RxJava 2's own operator classes.
package q8

import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext

typealias b_2<T, R> = SingleMap<T, R>
typealias c_2<T> = SingleJust<T>
typealias d_2<T> = SingleResumeNext<T>
