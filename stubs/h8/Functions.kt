// Stand-in for the shrunk build's RxJava 2 function types: a_2 is RxJava's Action, c_2 a function
// of one value under the shrunk name f, taken wherever RxJava takes a Function.
package h8

typealias a_2 = io.reactivex.functions.Action

interface c_2<T, R> : io.reactivex.functions.Function<T, R> {
    fun f(t: T): R

    override fun apply(t: T & Any): R = f(t)
}
