// Stand-in for the shrunk build's task that tells one dismiss listener of a dismissed message.
package n2

import app.ui.DismissListener
import app.ui.InAppMessage
import com.google.firebase.inappmessaging.b_2

class a1_2(
    private val listener: DismissListener,
    private val message: InAppMessage,
    private val dismissType: b_2.b_3,
) : Runnable {
    override fun run() = listener.messageDismissed(message, dismissType)
}
