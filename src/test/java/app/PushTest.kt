/*
 * Robolectric tests for the push client's wiring: the ids task waiting behind a busy executor, the
 * opened-notification handler starting HomeActivity, and the JSON text of a subscription change.
 * The first test puts its own executor in the static n0_2.i and sets it back to null in finally,
 * so no other test sees it.
 */
package app

import android.content.Intent
import app.ui.HomeScreenTask
import com.onesignal.OSSubscriptionState
import com.onesignal.n0_2
import infix.imrankst1221.codecanyon.ApplicationClass
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication() as ApplicationClass

    private fun idsLogged() = ShadowLog.getLogsForTag(app.logTag).count { it.msg.startsWith("userId: ") }

    @Test
    fun idsTaskWaitsBehindTheRunningExecutorWithTheNextId() {
        val gate = CountDownLatch(1)
        val executor = Executors.newSingleThreadExecutor()
        // The single thread blocks on the latch, so anything submitted next must queue behind it.
        executor.submit { gate.await() }
        n0_2.i = executor
        // Read before onCreate because the queued task is expected to log the next id.
        val lastId = n0_2.k.get()
        ShadowLog.clear()
        try {
            app.onCreate()
            val queued = ShadowLog.getLogsForTag("OneSignal").map { it.msg }
            assertEquals(listOf("Executor is still running, add to the executor with ID: ${lastId + 1}"), queued.filter { "ID" in it })
            assertEquals(0, idsLogged())
        } finally {
            gate.countDown()
            executor.shutdown()
            executor.awaitTermination(5, TimeUnit.SECONDS)
            n0_2.i = null
        }
        // Once the latch opens and the executor drains, the ids are logged three times.
        assertEquals(3, idsLogged())
    }

    @Test
    fun openedNotificationOpensTheHomeScreenAsANewTask() {
        n0_2.opened.notificationOpened(JSONObject())

        // Read from the application's shadow, since the handler is expected to start the activity
        // from the application context.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun subscriptionChangeIsJsonOfBothStatesOrEmptyWhenTheFirstFails() {
        val change = HomeScreenTask(5)
        change.secondary = OSSubscriptionState("device", null, false)
        change.primary = OSSubscriptionState("device", "token", true)
        val json = JSONObject(change.toString())
        assertEquals(false, json.getJSONObject("from").getBoolean("isSubscribed"))
        assertEquals("token", json.getJSONObject("to").getString("pushToken"))

        // A from-state that is not an OSSubscriptionState turns the whole text into empty JSON.
        change.secondary = "no state"
        assertEquals("{}", change.toString())
    }
}
