// Stand-in for the shrunk build's drawer toggle: its arrow c is appcompat's DrawerArrowDrawable,
// and a is the activity's drawer-toggle delegate.
package e

import android.app.Activity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

class b_2(
    activity: Activity,
    @JvmField val b: DrawerLayout,
    toolbar: Toolbar?,
    @JvmField val d: Int,
    @JvmField val e: Int,
) : DrawerLayout.DrawerListener {
    /**
     * Always the activity's delegate; ActionBarDrawerToggle drives the toolbar itself when one is
     * given.
     */
    @JvmField
    val a: ActionBarDrawerToggle.Delegate = (activity as ActionBarDrawerToggle.DelegateProvider).drawerToggleDelegate!!

    @JvmField
    val c = DrawerArrowDrawable(activity)

    @JvmField
    var f = false

    /** Turns the menu icon (0) into the arrow (1). */
    fun e(position: Float) {
        c.progress = position
    }
}
