/*
 * Shares one Context-holding object app-wide; instance stays null until something assigns it.
 */
package setting

import android.content.Context

/**
 * App-wide data, built from the application context and shared through instance.
 */
class AppDataInstance(val context: Context) {
    companion object {
        var instance: AppDataInstance? = null
    }
}
