/*
 * Push client ids handler that logs the user id and push token it receives through
 * WebHelper.logAll, under the application's logTag; a null id prints as "null".
 */
package listener

import app.utils.WebHelper
import com.onesignal.n0_2
import infix.imrankst1221.codecanyon.ApplicationClass

/**
 * The push client's ids handler: logs the ids it is given under the application's tag.
 */
class AppStateListener(private val app: ApplicationClass) : n0_2.IdsAvailableHandler {
    override fun idsAvailable(userId: String?, pushToken: String?) {
        WebHelper.logAll(app.logTag, "userId: $userId, pushToken: $pushToken")
    }
}
