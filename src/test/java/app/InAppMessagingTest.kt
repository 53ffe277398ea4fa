package app

import app.ui.CampaignMetadata
import app.ui.DismissListener
import app.ui.HomeScreenTask
import app.ui.InAppMessage
import app.ui.b1_2
import app.ui.f_2
import app.ui.n_2
import app.ui.p0_2
import app.ui.r0_2
import app.ui.w0_2
import app.ui.w_2
import app.ui.x0_2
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
    private fun counter(count: Long) = w0_2().apply { g = count }

    private fun limits(vararg counters: Pair<String, w0_2>) =
        x0_2().apply { g = t6.MapField<String?, w0_2>().apply { putAll(counters) } }

    private fun check(content: r6.c_2, trigger: String?, stored: Maybe<x0_2>): r6.c_2? {
        val task = HomeScreenTask(p0_2(b1_2(stored), f6.m_2("foreground", 2)), trigger)
        @Suppress("UNCHECKED_CAST")
        return (task.apply(content) as Maybe<r6.c_2>).blockingGet()
    }

    @Test
    fun cacheHoldsTheFetchedCampaignsAndRefusesNone() {
        val cache = w_2()
        val campaigns = s6.b_2()
        HomeScreenTask(cache, campaigns).run()
        assertSame(campaigns, cache.b!!.blockingGet())

        val empty = w_2()
        val error = assertThrows(NullPointerException::class.java) { HomeScreenTask(empty, null).run() }
        assertEquals("item is null", error.message)
        assertNull(empty.b)
    }

    @Test
    fun countingRaisesTheGivenCounterUnderTheKeyAndKeepsTheRest() {
        val given = counter(4)
        val other = counter(9)
        val stored = limits("foreground" to counter(1), "other" to other)

        val counted = HomeScreenTask(stored, f6.m_2("foreground", 10)).apply(given) as x0_2

        assertEquals(5L, counted.g["foreground"]!!.g)
        assertSame(other, counted.g["other"])
        assertEquals(4L, given.g)
        assertEquals(1L, stored.g["foreground"]!!.g)
        assertEquals(1L, (HomeScreenTask(x0_2.h, f6.m_2("new", 1)).apply(w0_2.i) as x0_2).g["new"]!!.g)
        assertTrue(x0_2.h.g.isEmpty())
    }

    @Test
    fun foregroundContentIsHeldBackAtTheLimitOnly() {
        val atLimit = Maybe.just(limits("foreground" to counter(2)))
        val limited = r6.c_2(false)
        assertNull(check(limited, "ON_FOREGROUND", atLimit))

        val unlimited = r6.c_2(true)
        assertSame(unlimited, check(unlimited, "ON_FOREGROUND", atLimit))
        assertSame(limited, check(limited, "ON_CLICK", atLimit))
    }

    @Test
    fun foregroundContentPassesUnderTheLimitAndWhenTheCheckFails() {
        val content = r6.c_2(false)
        assertSame(content, check(content, "ON_FOREGROUND", Maybe.just(limits("foreground" to counter(1)))))
        assertSame(content, check(content, "ON_FOREGROUND", Maybe.empty()))
        assertSame(content, check(content, "ON_FOREGROUND", Maybe.error(IOException("storage"))))
    }

    @Test
    fun dismissIsLoggedUnlessTestMessageAndListenersAreToldEitherWay() {
        val logger = a1.r_2()
        val listeners = f_2()
        val told = LinkedBlockingQueue<b_2.b_3>()
        listeners.b["recorder"] = DismissListener { _, type -> told.add(type) }
        val metrics = r0_2(logger, listeners)

        for (testMessage in listOf(false, true)) {
            val task = HomeScreenTask(0)
            task.primary = n_2(metrics, InAppMessage(CampaignMetadata(testMessage)))
            task.secondary = b_2.b_3.CLICK
            task.run()
            assertEquals(b_2.b_3.CLICK, told.poll(5, TimeUnit.SECONDS))
        }

        assertArrayEquals(ByteBuffer.allocate(8).putInt(7).putInt(2).array(), logger.sent.single())
    }
}
