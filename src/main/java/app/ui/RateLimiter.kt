/*
 * Stored per-key counters and two Rx steps that check one rate limit against them. RateLimiter
 * hands out the stored RateLimits as a Maybe. CounterForRateLimit picks the Counter kept under
 * rateLimit.b(), and UnderRateLimit keeps that counter only while its count is below the limit.
 */
package app.ui

import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * The rate limiter: limits() reads the stored limits, which stay empty until some are stored.
 */
class RateLimiter(private val storedLimits: Maybe<RateLimits>) {
    fun limits(): Maybe<RateLimits> = storedLimits
}

/**
 * The stored rate limits: counters maps each limiter key to its counter.
 */
class RateLimits : t6.k_2() {
    @JvmField
    var counters = t6.MapField<String?, Counter>(false)

    override fun s(visitor: t6.k_2.h_2, other: t6.k_2) {
        counters = visitor.mergeMap(counters, (other as RateLimits).counters)
    }

    override fun e() = Builder(this)

    class Builder(message: RateLimits) : t6.k_2.b_2(message)

    companion object {
        // One shared instance, and CounterForRateLimit hands out Counter.DEFAULT itself for every
        // missing key, so changing either default in place would change every later lookup.
        @JvmField
        val DEFAULT = RateLimits()
    }
}

/**
 * One limiter's counter: count is how often it has counted.
 */
class Counter : t6.k_2() {
    @JvmField
    var count = 0L

    override fun s(visitor: t6.k_2.h_2, other: t6.k_2) {
        count = visitor.mergeField(count, (other as Counter).count, 0L)
    }

    override fun e() = Builder(this)

    class Builder(message: Counter) : t6.k_2.b_2(message)

    companion object {
        @JvmField
        val DEFAULT = Counter()
    }
}

/**
 * Takes from the stored limits the counter under the rate limit's key, a new one when there is none.
 */
class CounterForRateLimit(rateLimiter: RateLimiter, private val rateLimit: f6.m_2, kind: Int) : Function<RateLimits, Counter> {
    /**
     * Example: with counters {"foreground" → count 2} and a rate limit whose b() is "other", the
     * lookup misses and Counter.DEFAULT, with count 0, comes back.
     */
    override fun apply(t: RateLimits): Counter = t.counters[rateLimit.b()] ?: Counter.DEFAULT
}

/**
 * Keeps a counter that is still under the rate limit.
 */
class UnderRateLimit(rateLimiter: RateLimiter, private val rateLimit: f6.m_2, kind: Int) : Predicate<Counter> {
    /**
     * Strictly below: with limit 2, count 1 passes and count 2 is dropped.
     */
    override fun test(counter: Counter): Boolean = counter.count < rateLimit.limit
}
