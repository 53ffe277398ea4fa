// Stand-in for the shrunk build's RxJava function helpers: f_2 answers any input with one value.
package j8

import io.reactivex.functions.Function

object a_2 {
    class f_2<U>(private val value: U) : Function<Any?, U> {
        override fun apply(t: Any): U = value
    }
}
