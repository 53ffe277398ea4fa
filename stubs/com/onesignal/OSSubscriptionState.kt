// Stand-in for the push client's subscription state: toJSONObject() gives the device's ids and whether it
// takes pushes, as JSON.
package com.onesignal

import org.json.JSONObject

class OSSubscriptionState(private val userId: String?, private val pushToken: String?, private val subscribed: Boolean) {
    fun toJSONObject(): JSONObject = JSONObject().put("userId", userId).put("pushToken", pushToken).put("isSubscribed", subscribed)
}
