package app.ui

import com.google.firebase.inappmessaging.b_2
import com.google.firebase.inappmessaging.c_2
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The display callbacks of one shown message: f logs its metrics, h is the message.
 */
class n_2(@JvmField val f: r0_2, @JvmField val h: InAppMessage)

/**
 * A shown in-app message; b is its campaign.
 */
class InAppMessage(@JvmField val b: CampaignMetadata)

/**
 * A message's campaign; b says that it is a test message.
 */
class CampaignMetadata(@JvmField val b: Boolean)

/**
 * Told when a message is dismissed.
 */
fun interface DismissListener {
    fun messageDismissed(message: InAppMessage, dismissType: b_2.b_3)
}

/**
 * The metrics logger: a sends the engagement events, f tells the listeners, g numbers each dismiss
 * type for the events.
 */
class r0_2(@JvmField val a: a1.r_2, @JvmField val f: f_2) {
    /**
     * A builder for the message's engagement event, starting from the empty event; the event carries
     * only its type and the dismiss type.
     */
    fun a(message: InAppMessage): t6.k_2.b_2 = t5.a_2.p.e()

    companion object {
        @JvmField
        val g = HashMap(b_2.b_3.values().associateWith { c_2.valueOf(it.name) })
    }
}

/**
 * The listener manager: b holds the dismiss listeners by name, e tells them off the caller's thread.
 */
class f_2 {
    @JvmField
    val b = LinkedHashMap<String, DismissListener>()

    companion object {
        @JvmField
        val e = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingQueue())
    }
}
