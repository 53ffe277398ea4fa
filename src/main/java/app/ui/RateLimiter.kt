package app.ui

import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * The rate limiter: a() reads the stored limits, which stay empty until some are stored.
 */
class b1_2(private val storedLimits: Maybe<x0_2>) {
    fun a(): Maybe<x0_2> = storedLimits
}

/**
 * The stored rate limits: g maps each limiter key to its counter.
 */
class x0_2 : t6.k_2() {
    @JvmField
    var g = t6.MapField<String?, w0_2>(false)

    override fun s(visitor: t6.k_2.h_2, other: t6.k_2) {
        g = visitor.mergeMap(g, (other as x0_2).g)
    }

    override fun e() = a_2(this)

    class a_2(message: x0_2) : t6.k_2.b_2(message)

    companion object {
        @JvmField
        val h = x0_2()
    }
}

/**
 * One limiter's counter: g is how often it has counted.
 */
class w0_2 : t6.k_2() {
    @JvmField
    var g = 0L

    override fun s(visitor: t6.k_2.h_2, other: t6.k_2) {
        g = visitor.mergeField(g, (other as w0_2).g, 0L)
    }

    override fun e() = a_2(this)

    class a_2(message: w0_2) : t6.k_2.b_2(message)

    companion object {
        @JvmField
        val i = w0_2()
    }
}

/**
 * Takes from the stored limits the counter under the rate limit's key, a new one when there is none.
 */
class z0_2(rateLimiter: b1_2, private val rateLimit: f6.m_2, kind: Int) : Function<x0_2, w0_2> {
    override fun apply(t: x0_2): w0_2 = t.g[rateLimit.b()] ?: w0_2.i
}

/**
 * Keeps a counter that is still under the rate limit.
 */
class y0_2(rateLimiter: b1_2, private val rateLimit: f6.m_2, kind: Int) : Predicate<w0_2> {
    override fun test(counter: w0_2): Boolean = counter.g < rateLimit.limit
}
