/*
 * Robolectric tests for how HomeScreenTask sets up the home screen from stored preferences. They
 * cover theme colours on gradients, tints and text, the loader views chosen by LOADER, and the
 * toolbar and drawer set by NAVIGATION and LEFT_MENU. Each test stores its preferences, builds a
 * set-up HomeActivity through start() and reads the outcome from the binding's views.
 */
package app

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import app.utils.PreferenceUtils
import app.utils.WebHelper
import com.fib.app.R
import com.fib.app.databinding.ActivityHomeBinding
import infix.imrankst1221.codecanyon.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Preferences are written before the activity is built because onCreate applies them during
     * setup; values stored afterwards would not reach this screen.
     */
    private fun start(vararg preferences: Pair<String, String>): ActivityHomeBinding {
        preferences.forEach { PreferenceUtils.getInstance().setString(it.first, it.second) }
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().mBinding
    }

    /**
     * Compares icons by the resource id the drawable was created from.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun visibilities(vararg views: View) = views.map { it.visibility }

    @Test
    fun themeColoursPaintTheScreenFromThePreferences() {
        // The default primary colour is checked first; only COLOR_PRIMARY is changed below, so the
        // secondary colour stays color_rocket_web_dark.
        assertEquals(R.color.color_rocket_web, WebHelper.primaryColor)
        PreferenceUtils.getInstance().setInt("COLOR_PRIMARY", android.R.color.holo_red_dark)
        val binding = start("LOADER" to "PULSE")
        val context = binding.root.context
        val primary = context.getColor(android.R.color.holo_red_dark)
        val secondary = context.getColor(R.color.color_rocket_web_dark)

        val toolbar = binding.layoutToolbar.background as GradientDrawable
        // The navigation header is reached as the first child of the NavigationView's j.e
        // container.
        val header = binding.navigationView.j.e.getChildAt(0).background as GradientDrawable
        val button = binding.btnTryAgain.background as GradientDrawable
        for (gradient in listOf(toolbar, header, button)) {
            assertEquals(listOf(primary, secondary), gradient.colors!!.toList())
            assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, gradient.orientation)
        }
        assertEquals(20f, button.cornerRadius)
        // The same object, not equal copies: the three buttons share one drawable.
        assertSame(button, binding.btnErrorHome.background)
        assertSame(button, binding.btnErrorTryAgain.background)
        // With LOADER set to PULSE the loader holds an h1.i_2, and its colour is the primary one.
        assertEquals(primary, (binding.loaderLibrary.indeterminateDrawable as h1.i_2).color!!.defaultColor)
        val tint = PorterDuffColorFilter(primary, PorterDuff.Mode.SRC_ATOP)
        assertEquals(tint, binding.imgTintedIcon.colorFilter)
        assertEquals(tint, binding.imgTintedImage.colorFilter)
        // The two colours split here: title text takes the secondary colour, and the toolbar
        // description takes the primary.
        assertEquals(secondary, binding.txtTitle.currentTextColor)
        assertEquals(primary, binding.txtToolbarDescription.currentTextColor)
    }

    @Test
    fun defaultsHideTheLoaderAndUnlockTheDrawerForTheSlider() {
        val binding = start()

        // With no preferences stored, all three loader views stay hidden.
        assertEquals(List(3) { View.GONE }, visibilities(binding.loaderBackground, binding.loaderDefault, binding.loaderLibrary))
        assertEquals(View.VISIBLE, binding.layoutToolbar.visibility)
        assertEquals(Gravity.CENTER, binding.txtToolbarTitle.gravity)
        assertEquals(R.drawable.ic_menu, icon(binding.imgLeftMenu))
        assertEquals(R.drawable.ic_share_toolbar, icon(binding.imgRightMenu))
        assertEquals(List(2) { View.GONE }, visibilities(binding.imgLeftMenu1, binding.imgRightMenu1))
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, binding.drawerLayout.lockMode)
        // Exactly one drawer listener, an e.b_2 holding R.string.close_drawer in e, with f true.
        val toggle = binding.drawerLayout.w.single() as e.b_2
        assertEquals(R.string.close_drawer, toggle.e)
        assertTrue(toggle.f)
    }

    @Test
    fun loaderValuePicksTheLoaderViewsAndSprite() {
        val wave = start("LOADER" to "WAVE")
        // WAVE shows the background and the library loader, hides the plain one, and gives an
        // h1.o_2 sprite.
        assertEquals(List(2) { View.VISIBLE }, visibilities(wave.loaderBackground, wave.loaderLibrary))
        assertEquals(View.GONE, wave.loaderDefault.visibility)
        assertTrue(wave.loaderLibrary.indeterminateDrawable is h1.o_2)

        val default = start("LOADER" to "DEFAULT")
        assertEquals(List(2) { View.VISIBLE }, visibilities(default.loaderBackground, default.loaderDefault))
        assertEquals(View.GONE, default.loaderLibrary.visibility)

        // A value matched by neither case hides nothing, so all three loader views show.
        val unknown = start("LOADER" to "SPINNER")
        assertEquals(List(3) { View.VISIBLE }, visibilities(unknown.loaderBackground, unknown.loaderDefault, unknown.loaderLibrary))
    }

    @Test
    fun hiddenToolbarLocksTheDrawerClosed() {
        val binding = start("NAVIGATION" to "NAV_HIDE")

        assertEquals(View.GONE, binding.layoutToolbar.visibility)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, binding.drawerLayout.lockMode)
        // w stays null, so no drawer listener was ever added while the toolbar is hidden.
        assertNull(binding.drawerLayout.w)
    }

    @Test
    fun menuNavigationShowsBothArrowsOnItsSideOnly() {
        val binding = start("LEFT_MENU" to "LEFT_MENU_NAVIGATION", "NAVIGATION" to "NAV_STANDER")

        // The mask drops the vertical gravity bits so only the horizontal alignment is compared.
        assertEquals(Gravity.LEFT, binding.txtToolbarTitle.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        assertEquals(R.drawable.ic_arrow_left, icon(binding.imgLeftMenu))
        assertEquals(R.drawable.ic_arrow_right, icon(binding.imgLeftMenu1))
        assertEquals(View.VISIBLE, binding.imgLeftMenu1.visibility)
        // INVISIBLE, not GONE, so the unused right arrow still takes its space in the toolbar.
        assertEquals(View.INVISIBLE, binding.imgRightMenu1.visibility)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, binding.drawerLayout.lockMode)
    }
}
