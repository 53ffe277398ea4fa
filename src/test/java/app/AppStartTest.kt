/*
 * Starts HomeActivity through Robolectric's full setup and checks what app start leaves behind.
 * AppDataInstance is set, and the push ids are logged three times under "---ApplicationClass" at
 * debug, info and verbose levels, in that order. The screen is in day mode, and the binding root
 * sits directly under the content frame.
 */
package app

import android.content.res.Configuration
import android.util.Log
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import setting.AppDataInstance

/** Starts the app as Android does: ApplicationClass from the manifest, then HomeActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "night")
class AppStartTest {
    @Test
    fun startsTheHomeScreenInDayModeWithTheDeviceIds() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        assertNotNull(AppDataInstance.instance)
        val idsLogged = ShadowLog.getLogsForTag("---ApplicationClass").filter { it.msg.startsWith("userId: ") }
        assertEquals(listOf(Log.DEBUG, Log.INFO, Log.VERBOSE), idsLogged.map { it.type })
        // The class runs under the night qualifier, so finding night mode off here means app start
        // switched it to day.
        val nightMode = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightMode)
        assertSame(activity.mBinding.root.parent, activity.findViewById(android.R.id.content))
    }
}
