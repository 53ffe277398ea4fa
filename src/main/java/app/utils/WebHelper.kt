/*
 * Opens URLs in one of two ways: a Custom Tab intent built by hand from raw extra keys, or a plain
 * view intent for any browser. Also offers small UI and diagnostic helpers: a toast, a snackbar
 * handed to the Material snackbar classes, a connectivity check and multi-level logging. The
 * toolbar colour is read through PreferenceUtils, so PreferenceUtils.init must already have run
 * when openInCustomTab or either colour property is used. When the Custom Tab intent finds no
 * activity, openInCustomTab falls back to showToast.
 */
package app.utils

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.fib.app.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.snackbar.i_2

object WebHelper {
    /**
     * Opens the given URL in a Chrome Custom Tab.
     *
     * @param context The Context in which this method is called.
     * @param url     The URL to be opened in the Custom Chrome Tab.
     */
    fun openInCustomTab(context: Context, url: String) {
        // Only ActivityNotFoundException is caught; any other exception thrown below reaches the
        // caller.
        try {
            val fullUrl =
                if (!(url.startsWith("http") || url.startsWith("https"))) "http://$url" else url

            val intent = Intent(Intent.ACTION_VIEW)
            // primaryDarkColor yields a colour resource id, which getColor resolves. The OR then
            // sets the alpha byte to opaque, so 0x00336699 becomes 0xFF336699.
            val colorInt =
                (0xFF shl 24) or ContextCompat.getColor(
                    context,
                    primaryDarkColor
                )

            // Uses the literal Custom Tabs extra keys, so no browser helper library is needed. A
            // TITLE_VISIBILITY of 1 asks the tab to show the page title.
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
            intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
            intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
            // The tab slides out to the right when closed, with the app sliding in from the left.
            intent.putExtra(
                "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                ActivityOptions.makeCustomAnimation(
                    context,
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                ).toBundle()
            )

            val closeIcon: Drawable? =
                AppCompatResources.getDrawable(context, R.drawable.ic_back)

            // Render the drawable into a bitmap for the close button
            val bitmap: Bitmap? = if (closeIcon != null) {
                val iconBitmap = Bitmap.createBitmap(
                    closeIcon.intrinsicWidth,
                    closeIcon.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(iconBitmap)
                // A drawable's bounds start empty, so without setBounds nothing would be painted
                // into the bitmap.
                closeIcon.setBounds(0, 0, canvas.width, canvas.height)
                closeIcon.draw(canvas)
                iconBitmap
            } else {
                null
            }

            intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", bitmap!!)
            // The SESSION key has to be present, even with a null binder, for the browser to treat
            // the intent as a Custom Tab.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val bundle = Bundle()
                bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.putExtras(bundle)
            }

            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            // The toolbar colour goes in through a separate bundle that putExtras merges into the
            // intent's extras.
            val mExtras = Bundle()
            if (colorInt != null) {
                mExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt)
            }
            intent.putExtras(mExtras)
            intent.putExtra(
                "androidx.browser.customtabs.extra.SHARE_STATE",
                1
            )
            // Limits resolution to that one package. If it is not installed, startActivity throws
            // ActivityNotFoundException, which is caught below.
            intent.setPackage("com.android.chrome")

            intent.putExtra(
                Intent.EXTRA_REFERRER_NAME,
                "android-app://" + context.packageName
            )
            intent.data = Uri.parse(fullUrl)
            context.startActivity(intent, null)
        } catch (e: ActivityNotFoundException) {
            showToast(context, "Chrome app not found!")
        }
    }

    /**
     * Both properties read the stored value on every access and return a colour resource id, not a
     * colour. When the key was never set, they fall back to the app's own colour resources.
     */
    val primaryColor: Int
        get() = PreferenceUtils.getInstance().getInt(
            "COLOR_PRIMARY",
            R.color.color_rocket_web
        )
    val primaryDarkColor: Int
        get() = PreferenceUtils.getInstance().getInt(
            "COLOR_PRIMARY_DARK",
            R.color.color_rocket_web_dark
        )

    fun showSnackbar(view: View, message: String?) {
        // Walk up to a CoordinatorLayout or the content frame, keeping the nearest other FrameLayout as fallback
        var candidate: View? = view
        var group: ViewGroup? = null
        // Each FrameLayout found on the way up overwrites group, so without a CoordinatorLayout or
        // content frame, group ends as the outermost FrameLayout. Example: for view → FrameLayout
        // A → CoordinatorLayout B, A is recorded first and then B is chosen.
        while (candidate != null) {
            if (candidate is CoordinatorLayout) {
                group = candidate
                break
            }
            if (candidate is FrameLayout) {
                if (candidate.id == android.R.id.content) {
                    group = candidate
                    break
                }
                group = candidate
            }
            val parent = candidate.parent
            // The walk ends when a parent is not a View, as at the top of the hierarchy.
            candidate = if (parent is View) parent else null
        }
        // Reached only when neither the view itself nor any ancestor is a CoordinatorLayout or
        // FrameLayout.
        if (group == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val context = group.context
        val inflater = LayoutInflater.from(context)
        // Reads two theme attributes. When both resolve to resources, the mtrl layout is chosen;
        // otherwise the design layout is. The array is recycled as soon as the ids are read.
        val array = context.obtainStyledAttributes(Snackbar.r)
        val resourceId = array.getResourceId(0, -1)
        val resourceId1 = array.getResourceId(1, -1)
        array.recycle()
        // Inflated with attachToRoot false, so the Snackbar adds the view itself. The cast
        // requires the layout's root to be a SnackbarContentLayout.
        val contentLayout = inflater.inflate(
            if (resourceId != -1 && resourceId1 != -1) R.layout.mtrl_layout_snackbar_include
            else R.layout.design_layout_snackbar_include,
            group,
            false
        ) as SnackbarContentLayout
        val mSnackbar = Snackbar(context, group, contentLayout, contentLayout)
        val messageTextView = (mSnackbar.c.getChildAt(0) as SnackbarContentLayout).messageView
        messageTextView.text = message
        mSnackbar.e = Snackbar.LENGTH_LONG

        // Hand the snackbar to the manager: update the shown one or queue it as the next one
        val manager = i_2.b()
        val duration = mSnackbar.duration
        val callback = mSnackbar.m
        // Every check and update of manager state below runs while holding the monitor of
        // manager.a, so concurrent callers cannot interleave between a test and its write.
        synchronized(manager.a) {
            if (manager.c(callback)) {
                val record = manager.c
                record.b = duration
                manager.b.removeCallbacksAndMessages(record)
                manager.g(manager.c)
            } else {
                if (manager.d(callback)) {
                    manager.d.b = duration
                } else {
                    manager.d = i_2.c_2(duration, callback)
                }
                val record = manager.c
                // When there is no current record, or the call with 4 returns false, the current
                // record is cleared and h runs.
                if (record == null || !manager.a(record, 4)) {
                    manager.c = null
                    manager.h()
                }
            }
        }
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    fun showToast(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Checks whether the host device has the Internet connection or not.
     *
     * @param context The Context in which this method is called.
     * @return Returns True if there is the Internet connection else False.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        // Returns false when there is no service, no active network or no known transport. True
        // means only that the active network uses Wi-Fi, cellular or Ethernet, not that the
        // internet is reachable.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        // API 23 and above inspect NetworkCapabilities. A null active network gives null
        // capabilities and therefore false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val nw = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return nw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nw.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) || nw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // Older devices use NetworkInfo types instead; for example, a VPN-only or Bluetooth
            // connection returns false.
            val ani = cm.activeNetworkInfo ?: return false
            return ani.type == ConnectivityManager.TYPE_WIFI || ani.type == ConnectivityManager.TYPE_MOBILE || ani.type == ConnectivityManager.TYPE_ETHERNET
        }
    }

    /**
     * Opens the given URL in the default browser of the device.
     *
     * @param context   The Context in which this method is called.
     * @param targetUrl The URL to open in a browser.
     */
    fun openInBrowser(context: Context, targetUrl: String?) {
        // targetUrl must be non-null; a null throws NullPointerException here.
        val url =
            if (!(targetUrl!!.startsWith("http") || targetUrl.startsWith("https"))) "http://$targetUrl" else targetUrl

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + context.packageName))
        // Nothing is caught: with no app able to handle the URL, ActivityNotFoundException reaches
        // the caller.
        context.startActivity(intent)
    }

    fun logAll(tag: String, message: String) {
        // Writes the same message at debug, info and verbose level.
        Log.d(tag, message)
        Log.i(tag, message)
        Log.v(tag, message)
    }
}
