/*
 * Inflates activity_home.xml with no parent and looks up, once, each view the home screen and its
 * tests use. The lookups run in the property initialisers, in declaration order, just after root
 * is set. So a layout lacking any of these ids fails at inflate with a NullPointerException from
 * find, and a view of another type fails with a ClassCastException.
 */
package com.fib.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fib.app.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.navigation.NavigationView

/**
 * The views of activity_home.xml that the home screen reads; this build generates no view binding.
 */
class ActivityHomeBinding private constructor(val root: DrawerLayout) {
    /**
     * Only another name for root.
     */
    val drawerLayout: DrawerLayout = root
    val navigationView: NavigationView = find(R.id.navigationView)
    val layoutToolbar: View = find(R.id.layoutToolbar)
    val txtToolbarTitle: TextView = find(R.id.txtToolbarTitle)
    val txtToolbarDescription: TextView = find(R.id.txtToolbarDescription)
    val imgLeftMenu: AppCompatImageView = find(R.id.imgLeftMenu)
    val imgRightMenu: AppCompatImageView = find(R.id.imgRightMenu)
    val imgLeftMenu1: AppCompatImageView = find(R.id.imgLeftMenu1)
    val imgRightMenu1: AppCompatImageView = find(R.id.imgRightMenu1)
    val swipeRefreshLayout: SwipeRefreshLayout = find(R.id.swipeRefreshLayout)
    val loaderBackground: View = find(R.id.loaderBackground)
    val loaderDefault: View = find(R.id.loaderDefault)
    val loaderLibrary: SpinKitView = find(R.id.loaderLibrary)
    val btnTryAgain: Button = find(R.id.btnTryAgain)
    val btnErrorHome: Button = find(R.id.btnErrorHome)
    val btnErrorTryAgain: Button = find(R.id.btnErrorTryAgain)
    val imgTintedIcon: ImageView = find(R.id.imgTintedIcon)
    val imgTintedImage: ImageView = find(R.id.imgTintedImage)
    val txtTitle: TextView = find(R.id.txtTitle)

    private fun <T : View> find(id: Int): T = root.findViewById<T>(id)!!

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityHomeBinding =
            ActivityHomeBinding(inflater.inflate(R.layout.activity_home, null) as DrawerLayout)
    }
}
