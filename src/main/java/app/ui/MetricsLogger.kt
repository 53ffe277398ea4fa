/*
 * Types for recording what happens to a shown in-app message. DisplayCallbacks pairs one
 * InAppMessage with the MetricsLogger that records it. The logger sends engagement events through
 * engagementLogger and reaches the dismiss listeners through DismissListenerManager, which keeps
 * them by name and has one shared executor for telling them.
 */
package app.ui

import com.google.firebase.inappmessaging.b_2
import com.google.firebase.inappmessaging.c_2
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The display callbacks of one shown message: metricsLogger logs its metrics.
 */
class DisplayCallbacks(@JvmField val metricsLogger: MetricsLogger, @JvmField val message: InAppMessage)

/**
 * A shown in-app message.
 */
class InAppMessage(@JvmField val campaignMetadata: CampaignMetadata)

/**
 * A message's campaign.
 */
class CampaignMetadata(@JvmField val isTestMessage: Boolean)

/**
 * Told when a message is dismissed.
 */
fun interface DismissListener {
    fun messageDismissed(message: InAppMessage, dismissType: b_2.b_3)
}

/**
 * The metrics logger: engagementLogger sends the engagement events, listenerManager tells the
 * listeners, dismissTypes numbers each dismiss type for the events.
 */
class MetricsLogger(@JvmField val engagementLogger: a1.r_2, @JvmField val listenerManager: DismissListenerManager) {
    /**
     * A builder for the message's engagement event, starting from the empty event; the event carries
     * only its type and the dismiss type.
     */
    fun eventBuilder(message: InAppMessage): t6.k_2.b_2 = t5.a_2.p.e()

    companion object {
        // Built once, when the class loads, mapping each b_2.b_3 constant to the c_2 found by the
        // same name.
        @JvmField
        val dismissTypes = HashMap(b_2.b_3.values().associateWith { c_2.valueOf(it.name) })
    }
}

/**
 * The listener manager: dismissListeners holds the listeners by name, executor tells them off the
 * caller's thread.
 */
class DismissListenerManager {
    @JvmField
    val dismissListeners = LinkedHashMap<String, DismissListener>()

    companion object {
        // No core threads and an unbounded queue mean at most one thread, so tasks run one at a
        // time in submission order; the thread ends after 15 idle seconds.
        @JvmField
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingQueue())
    }
}
