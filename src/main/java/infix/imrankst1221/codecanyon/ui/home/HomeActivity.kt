/*
 * Home screen: it inflates and sets its ActivityHomeBinding, then builds a HomeScreenTask with
 * itself as both context and navigation item listener, and applies the theme colours before the
 * loader and navigation.
 */
package infix.imrankst1221.codecanyon.ui.home

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.ui.HomeScreenTask
import com.fib.app.databinding.ActivityHomeBinding
import com.google.android.material.navigation.NavigationView

/**
 * The home screen: lays out activity_home.xml, then themes it and sets its loader, toolbar and
 * drawer from the preferences.
 */
class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var mBinding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Built only after mBinding is assigned, so anything that reads the lateinit field from
        // here on finds it set.
        val homeScreenTask = HomeScreenTask(this, this)
        homeScreenTask.applyThemeColors()
        homeScreenTask.applyLoaderAndNavigation()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean = true
}
