// Stand-in for the shrunk build's Maybe base: g is just and j switchIfEmpty, handed on to RxJava 2.
package c8

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.MaybeSource

class h_2<T>(private val source: MaybeSource<T>) : Maybe<T>() {
    override fun subscribeActual(observer: MaybeObserver<in T>) = source.subscribe(observer)

    fun j(other: MaybeSource<out T>): h_2<T> = h_2(switchIfEmpty(other))

    companion object {
        @JvmStatic
        fun <T> g(value: T): h_2<T> = h_2(Maybe.just(value))
    }
}
