/*
 * Robolectric tests for WebHelper's custom tab and browser intents, its snackbars and its network
 * check. JUnit builds a new test instance for each test method, so each test gets its own freshly
 * set-up HomeActivity from the property initialiser.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.utils.WebHelper
import com.fib.app.R
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WebHelperTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun customTabOpensInChromeWithTheThemeColourAndCloseIcon() {
        WebHelper.openInCustomTab(activity, "example.com")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("http://example.com"), intent.data)
        assertEquals("com.android.chrome", intent.`package`)
        // The toolbar colour is the dark theme colour, not the primary one.
        assertEquals(activity.getColor(R.color.color_rocket_web_dark), intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0))
        val icon = intent.getParcelableExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", Bitmap::class.java)!!
        assertEquals(48, icon.width)
        assertTrue(intent.extras!!.containsKey("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun customTabWithoutChromeShowsTheToast() {
        // Robolectric then throws ActivityNotFoundException for an intent that no installed
        // activity resolves, as when Chrome is missing.
        shadowOf(activity.application).checkActivities(true)

        WebHelper.openInCustomTab(activity, "https://example.com")

        assertEquals("Chrome app not found!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun browserOpensTheUrlWithTheAppAsReferrer() {
        WebHelper.openInBrowser(activity, "example.com/page")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("http://example.com/page"), intent.data)
        // The referrer is the app's own package as an android-app URI.
        assertEquals(Uri.parse("android-app://com.fib.app"), intent.getParcelableExtra(Intent.EXTRA_REFERRER, Uri::class.java))
    }

    @Test
    fun snackbarShowsUnderTheCoordinatorThenTheNextTakesItsPlaceAndGoes() {
        // The root DrawerLayout's first child is the coordinator the snackbar is expected to
        // attach to.
        val coordinator = activity.mBinding.root.getChildAt(0) as ViewGroup
        val message = { activity.findViewById<TextView>(R.id.snackbar_text)!!.text.toString() }
        WebHelper.showSnackbar(activity.mBinding.txtTitle, "first")
        assertEquals("first", message())

        WebHelper.showSnackbar(activity.mBinding.txtTitle, "second")
        assertEquals("second", message())
        // Two children after the second show: the first snackbar's view was taken away when the
        // next came, so only one shows at a time.
        assertEquals(2, coordinator.childCount)

        // Three seconds of main looper time are enough for the test to see the long snackbar go.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(1, coordinator.childCount)
    }

    @Test
    fun snackbarNeedsACoordinatorOrFrameAbove() {
        // A parentless View gives no container to attach to, which the test expects to throw.
        assertThrows(IllegalArgumentException::class.java) { WebHelper.showSnackbar(View(activity), "lost") }
    }

    @Test
    fun networkCountsOnlyWifiCellularOrEthernet() {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // A Bluetooth-only network does not count as available.
        assertFalse(WebHelper.isNetworkAvailable(activity))

        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        // Adding cellular to the same capabilities is enough.
        assertTrue(WebHelper.isNetworkAvailable(activity))

        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        // With no active default network and no network info, it reports no network again.
        assertFalse(WebHelper.isNetworkAvailable(activity))
    }
}
