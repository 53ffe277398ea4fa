/*
 * Rx function objects for the foreground rate limit check on in-app content, and the state that
 * check reads. LogRateLimited logs whether the limit is reached and passes that Boolean on
 * unchanged. NotRateLimited keeps only false. PassedContent swaps any value that reaches it for
 * the content it was built with.
 */
package app.ui

import android.util.Log
import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * The campaign cache: cachedCampaigns holds the fetched campaigns.
 */
class CampaignCacheClient {
    @JvmField
    var cachedCampaigns: Maybe<s6.b_2?>? = null
}

/**
 * The message stream: rateLimiter limits how often content shows on foreground, by rateLimit.
 */
class InAppMessageStreamManager(@JvmField val rateLimiter: RateLimiter, @JvmField val rateLimit: f6.m_2)

/**
 * Passes on whether the limit check found the rate limit reached, and logs it.
 */
class LogRateLimited : Function<Boolean, Boolean> {
    override fun apply(t: Boolean): Boolean {
        Log.d("InAppMessaging", "App foreground rate limited? : $t")
        return t
    }

    companion object {
        @JvmField
        val INSTANCE = LogRateLimited()
    }
}

/**
 * Lets through only a check whose rate limit is not reached.
 */
class NotRateLimited : Predicate<Boolean> {
    /**
     * A reached limit arrives as true, so true is dropped and false is kept.
     */
    override fun test(rateLimited: Boolean): Boolean = !rateLimited

    companion object {
        @JvmField
        val INSTANCE = NotRateLimited()
    }
}

/**
 * Maps a passed check to the content it was made for.
 */
class PassedContent(private val content: r6.c_2, kind: Int) : Function<Boolean, r6.c_2> {
    override fun apply(t: Boolean): r6.c_2 = content
}
