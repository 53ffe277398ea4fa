/*
 * Starts HomeActivity for any opened notification, ignoring its JSON. FLAG_ACTIVITY_NEW_TASK lets
 * the start work when context is not an activity, which is where Android requires that flag.
 */
package notification

import android.content.Context
import android.content.Intent
import com.onesignal.n0_2
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import org.json.JSONObject

/**
 * Opens the home screen, as a new task, when the user opens a notification.
 */
class NotificationHandler(private val context: Context) : n0_2.NotificationOpenedHandler {
    override fun notificationOpened(notification: JSONObject?) {
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
