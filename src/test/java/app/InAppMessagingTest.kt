/*
 * Robolectric tests for the in-app messaging steps HomeScreenTask runs, each task built through
 * the constructor that takes that step's inputs. The steps are caching fetched campaigns, adding
 * to a rate limit counter, holding foreground content back at the limit, and logging a dismiss
 * while telling listeners.
 */
package app

import app.ui.CampaignCacheClient
import app.ui.CampaignMetadata
import app.ui.Counter
import app.ui.DismissListener
import app.ui.DismissListenerManager
import app.ui.DisplayCallbacks
import app.ui.HomeScreenTask
import app.ui.InAppMessage
import app.ui.InAppMessageStreamManager
import app.ui.MetricsLogger
import app.ui.RateLimiter
import app.ui.RateLimits
import com.google.firebase.inappmessaging.b_2
import io.reactivex.Maybe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InAppMessagingTest {
    private fun counter(count: Long) = Counter().apply { this.count = count }

    private fun limits(vararg counters: Pair<String, Counter>) =
        RateLimits().apply { this.counters = t6.MapField<String?, Counter>().apply { putAll(counters) } }

    private fun check(content: r6.c_2, trigger: String?, stored: Maybe<RateLimits>): r6.c_2? {
        // Built from "foreground" and 2, the key the stored counters below use, so a stored count
        // of 2 is at the limit and 1 is under it.
        val task = HomeScreenTask(InAppMessageStreamManager(RateLimiter(stored), f6.m_2("foreground", 2)), trigger)
        @Suppress("UNCHECKED_CAST")
        return (task.apply(content) as Maybe<r6.c_2>).blockingGet()
    }

    @Test
    fun cacheHoldsTheFetchedCampaignsAndRefusesNone() {
        val cache = CampaignCacheClient()
        val campaigns = s6.b_2()
        HomeScreenTask(cache, campaigns).run()
        assertSame(campaigns, cache.cachedCampaigns!!.blockingGet())

        val empty = CampaignCacheClient()
        // A null campaign list throws, and the cache keeps its null rather than getting an empty
        // Maybe.
        val error = assertThrows(NullPointerException::class.java) { HomeScreenTask(empty, null).run() }
        assertEquals("item is null", error.message)
        assertNull(empty.cachedCampaigns)
    }

    @Test
    fun countingRaisesTheGivenCounterUnderTheKeyAndKeepsTheRest() {
        val given = counter(4)
        val other = counter(9)
        val stored = limits("foreground" to counter(1), "other" to other)

        // Worked case: stored "foreground" holds 1, the given counter holds 4, and the result
        // holds 5, so the given counter is raised, not the stored one.
        val counted = HomeScreenTask(stored, f6.m_2("foreground", 10)).apply(given) as RateLimits

        assertEquals(5L, counted.counters["foreground"]!!.count)
        assertSame(other, counted.counters["other"])
        // Neither input is changed in place: the given counter and the stored map keep their
        // counts.
        assertEquals(4L, given.count)
        assertEquals(1L, stored.counters["foreground"]!!.count)
        // An unknown key under the shared empty defaults starts a fresh counter at 1 and leaves
        // RateLimits.DEFAULT empty.
        assertEquals(1L, (HomeScreenTask(RateLimits.DEFAULT, f6.m_2("new", 1)).apply(Counter.DEFAULT) as RateLimits).counters["new"]!!.count)
        assertTrue(RateLimits.DEFAULT.counters.isEmpty())
    }

    @Test
    fun foregroundContentIsHeldBackAtTheLimitOnly() {
        val atLimit = Maybe.just(limits("foreground" to counter(2)))
        val limited = r6.c_2(false)
        assertNull(check(limited, "ON_FOREGROUND", atLimit))

        val unlimited = r6.c_2(true)
        // Content built with true passes even at the limit, and an ON_CLICK trigger is not held
        // back.
        assertSame(unlimited, check(unlimited, "ON_FOREGROUND", atLimit))
        assertSame(limited, check(limited, "ON_CLICK", atLimit))
    }

    @Test
    fun foregroundContentPassesUnderTheLimitAndWhenTheCheckFails() {
        val content = r6.c_2(false)
        assertSame(content, check(content, "ON_FOREGROUND", Maybe.just(limits("foreground" to counter(1)))))
        // No stored limits and a failed read both let the content through rather than holding it
        // back.
        assertSame(content, check(content, "ON_FOREGROUND", Maybe.empty()))
        assertSame(content, check(content, "ON_FOREGROUND", Maybe.error(IOException("storage"))))
    }

    @Test
    fun dismissIsLoggedUnlessTestMessageAndListenersAreToldEitherWay() {
        val logger = a1.r_2()
        val listeners = DismissListenerManager()
        val told = LinkedBlockingQueue<b_2.b_3>()
        listeners.dismissListeners["recorder"] = DismissListener { _, type -> told.add(type) }
        val metrics = MetricsLogger(logger, listeners)

        for (testMessage in listOf(false, true)) {
            val task = HomeScreenTask(0)
            task.primary = DisplayCallbacks(metrics, InAppMessage(CampaignMetadata(testMessage)))
            task.secondary = b_2.b_3.CLICK
            task.run()
            // Listeners are told on DismissListenerManager's executor thread, so the test waits up
            // to five seconds for each one.
            assertEquals(b_2.b_3.CLICK, told.poll(5, TimeUnit.SECONDS))
        }

        // Only one event is sent across both messages, and it holds the ints 7 and 2.
        assertArrayEquals(ByteBuffer.allocate(8).putInt(7).putInt(2).array(), logger.sent.single())
    }
}
