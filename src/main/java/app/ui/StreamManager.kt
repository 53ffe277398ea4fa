package app.ui

import android.util.Log
import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * The campaign cache: b holds the fetched campaigns.
 */
class w_2 {
    @JvmField
    var b: Maybe<s6.b_2?>? = null
}

/**
 * The message stream: h limits how often content shows on foreground, by the rate limit i.
 */
class p0_2(@JvmField val h: b1_2, @JvmField val i: f6.m_2)

/**
 * Passes on whether the limit check found the rate limit reached, and logs it.
 */
class m0_2 : Function<Boolean, Boolean> {
    override fun apply(t: Boolean): Boolean {
        Log.d("InAppMessaging", "App foreground rate limited? : $t")
        return t
    }

    companion object {
        @JvmField
        val d = m0_2()
    }
}

/**
 * Lets through only a check whose rate limit is not reached.
 */
class n0_2 : Predicate<Boolean> {
    override fun test(rateLimited: Boolean): Boolean = !rateLimited

    companion object {
        @JvmField
        val d = n0_2()
    }
}

/**
 * Maps a passed check to the content it was made for.
 */
class i0_2(private val content: r6.c_2, kind: Int) : Function<Boolean, r6.c_2> {
    override fun apply(t: Boolean): r6.c_2 = content
}
