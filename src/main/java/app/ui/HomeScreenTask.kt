/*
 * Styles the home screen and also serves as a multi-role task for in-app messaging, rate limiting
 * and subscription logging, with kind choosing the behaviour. Each constructor sets kind and fills
 * primary and secondary, and each method casts those two fields back to the types its branch
 * expects. run either stores cached campaigns or logs a message dismissal and notifies dismiss
 * listeners. apply either returns a RateLimits whose counter for one limiter is incremented, or
 * wraps in-app content in a Maybe that is gated by the rate limiter. The two UI methods read
 * secondary as the HomeActivity, as the kind-7 constructor stores it, and applyThemeColors also
 * reads primary as a Context.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.ui.CampaignCacheClient
import app.ui.Counter
import app.ui.CounterForRateLimit
import app.ui.DismissListenerManager
import app.ui.DisplayCallbacks
import app.ui.InAppMessageStreamManager
import app.ui.LogRateLimited
import app.ui.MetricsLogger
import app.ui.NotRateLimited
import app.ui.PassedContent
import app.ui.RateLimiter
import app.ui.RateLimits
import app.ui.UnderRateLimit

import com.fib.app.R
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.common.api.GoogleApiClient
import com.onesignal.OSSubscriptionState

import infix.imrankst1221.codecanyon.ui.home.HomeActivity

import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor

import io.reactivex.Maybe
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeFilter
import io.reactivex.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.internal.operators.maybe.MaybeIsEmptySingle
import io.reactivex.internal.operators.maybe.MaybeJust
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext

import org.json.JSONObject

import app.utils.PreferenceUtils
import utility.ThemeColors

/**
 * Multi-purpose task whose kind picks which branch of run, apply and toString applies. primary and
 * secondary hold that kind's two constructor arguments. The kinds are: 1, cache client and
 * campaigns; 2, stream manager and trigger; 3, limits and rate limit; 4, API client and its class;
 * 6, layout and container; 7, context and activity; 8, a value and the constructing thread.
 */
class HomeScreenTask(var kind: Int) : Action, Function<Any?, Any?> {
    /**
     * Untyped so that every constructor can share it; a value of the wrong type for the method
     * called throws ClassCastException at that method's cast.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Kind 7 supplies exactly what applyThemeColors and applyLoaderAndNavigation cast to: a
     * Context in primary and a HomeActivity in secondary.
     */
    constructor(context: Context, activity: HomeActivity?) : this(7) {
        primary = context
        secondary = activity
    }

    constructor(layout: RelativeLayout?, container: LinearLayout?) : this(6) {
        primary = layout
        secondary = container
    }

    constructor(
        cacheClient: CampaignCacheClient?,
        campaigns: s6.b_2?,
    ) : this(1) {
        primary = cacheClient
        secondary = campaigns
    }

    constructor(streamManager: InAppMessageStreamManager?, trigger: String?) : this(2) {
        primary = streamManager
        secondary = trigger
    }

    constructor(
        limits: RateLimits?,
        rateLimit: f6.m_2?,
    ) : this(3) {
        primary = limits
        secondary = rateLimit
    }

    /**
     * secondary is taken from the client at construction, so it holds the client's runtime class
     * rather than a second argument.
     */
    constructor(client: GoogleApiClient) : this(4) {
        primary = client
        secondary = client.javaClass
    }

    /**
     * Records the thread that built the task next to the value, captured at construction time
     * rather than when a method runs.
     */
    constructor(value: Any?) : this(8) {
        primary = value
        secondary = Thread.currentThread()
    }


    override fun run() {
        // Every kind except 0 takes this branch and casts primary to CampaignCacheClient, which only
        // the kind-1 constructor stores.
        if (kind != 0) {
            val cacheClient = primary as CampaignCacheClient
            val campaigns = secondary as s6.b_2?
            // A null campaigns throws NullPointerException with "item is null" before
            // cacheClient.cachedCampaigns is assigned.
            Objects.requireNonNull(campaigns, "item is null")
            // Replaces whatever cachedCampaigns held with a Maybe that emits this one campaigns
            // value and completes, so every later subscriber receives the same object.
            cacheClient.cachedCampaigns = MaybeJust(campaigns)
            return
        }


        // This path expects primary to hold DisplayCallbacks and secondary to hold the dismiss
        // type, whose metrics logger and message drive everything below.
        val callbacks = primary as DisplayCallbacks
        val dismissType = secondary as com.google.firebase.inappmessaging.b_2.b_3
        val metricsLogger = callbacks.metricsLogger
        val message = callbacks.message

        // The engagement event is built and sent only when message.campaignMetadata.isTestMessage is
        // false. The listeners below are notified either way.
        if (!message.campaignMetadata.isTestMessage) {
            val engagementLogger = metricsLogger.engagementLogger
            // The lookup happens before the event is built; it yields null when dismissType has no
            // entry, and the check below fails on that null.
            val dismissReason = MetricsLogger.dismissTypes[dismissType]
            val eventBuilder = metricsLogger.eventBuilder(message)
            eventBuilder.l()
            val event = eventBuilder.e as t5.a_2
            // Throws if dismissType has no entry in MetricsLogger.dismissTypes, so nothing is sent for
            // an unmapped type.
            Objects.requireNonNull(dismissReason)
            // The event fields are written only after the null check, so an unmapped dismiss type
            // aborts before the event is changed or handed to engagementLogger.
            event.h = 7
            event.i = dismissReason!!.d
            val bytes = (eventBuilder.j() as t5.a_2).f()
            engagementLogger.n(bytes)
        }

        // Each dismiss listener gets its own task on the shared DismissListenerManager.executor.
        // Because ThreadPoolExecutor.execute is asynchronous, run returns without waiting for any
        // listener, and the listeners may finish in any order.
        for (listener in metricsLogger.listenerManager.dismissListeners.values) {
            val executor: ThreadPoolExecutor = DismissListenerManager.executor
            executor.execute(
                  n2.a1_2(listener, message, dismissType)
            )
        }
    }

    /**
     * apply returns either a new RateLimits or a Maybe of the content. Which one depends on kind,
     * so a caller has to know which constructor built the task.
     */
    override fun apply(obj: Any): Any {
        // Every kind except 2 takes this branch and casts primary to RateLimits, which only the kind-3
        // constructor stores.
        if (kind != 2) {
            val limits = primary as RateLimits
            val rateLimit = secondary as f6.m_2
            // obj has to be the Counter currently stored for rateLimit; any other type throws
            // ClassCastException here.
            val counter = obj as Counter
            val counterBuilder: t6.k_2.b_2 = Counter.DEFAULT.e()
            counterBuilder.l()
            val mergeVisitor = t6.k_2.h_2.a
            counterBuilder.e.s(mergeVisitor, counter)
            counterBuilder.l()
            (counterBuilder.e as Counter).count = 0L
            // Computed from the input counter rather than from the builder, so the 0 written just
            // above does not change the result: an input count of 4 yields an updated count of 5.
            val incremented = counter.count + 1L
            counterBuilder.l()
            (counterBuilder.e as Counter).count = incremented
            val updatedCounter = counterBuilder.j() as Counter
            val limitsBuilder: t6.k_2.b_2 = RateLimits.DEFAULT.e()
            limitsBuilder.l()
            limitsBuilder.e.s(mergeVisitor, limits)
            // The key under which the updated counter is stored; a null key throws
            // NullPointerException before the map is touched.
            val limiterKey = rateLimit.b()
            Objects.requireNonNull(limiterKey)
            limitsBuilder.l()
            val limitsMessage = limitsBuilder.e as RateLimits
            val limitsMap = limitsMessage.counters
            // copy the map before writing if it is not mutable
            if (!limitsMap.d) {
                limitsMessage.counters = limitsMap.f()
            }
            // Writes the updated counter under limiterKey in the counters map of the message being
            // built, so the RateLimits that is returned carries the incremented count for this
            // limiter.
            limitsMessage.counters.put(limiterKey, updatedCounter)
            return limitsBuilder.j() as RateLimits
        }

        // This path expects the stream manager and trigger stored by the kind-2 constructor, and
        // obj is the content to be gated.
        val streamManager = primary as InAppMessageStreamManager
        val trigger = secondary as String?
        val content = obj as r6.c_2
        // Because && short-circuits, trigger is dereferenced only when content.m is false; a null
        // trigger then throws NullPointerException. Only the exact string ON_FOREGROUND enters the
        // rate-limited path.
        if (!content.m && trigger!! == "ON_FOREGROUND") {
            val rateLimiter = streamManager.rateLimiter
            val rateLimit = streamManager.rateLimit
            // If no limits are stored and limits() completes empty, RateLimits.DEFAULT is used
            // instead, so the mapping below always has limits to look up.
            val limitsMaybe = rateLimiter.limits().switchIfEmpty(Maybe.just(RateLimits.DEFAULT))
            val limitMapper = CounterForRateLimit(rateLimiter, rateLimit, 0)
            val mapped = MaybeMap(limitsMaybe, limitMapper)
            val limitFilter = UnderRateLimit(rateLimiter, rateLimit, 1)
            val filtered = MaybeFilter(mapped, limitFilter)
            // Turns the filtered Maybe into a Single that is true when the Maybe ended empty,
            // which happens when UnderRateLimit rejected the counter.
            val emptyCheck = MaybeIsEmptySingle(filtered)
            val mappedSingle = SingleMap(emptyCheck, LogRateLimited.INSTANCE)
            val fallbackValue = java.lang.Boolean.FALSE
            Objects.requireNonNull(fallbackValue, "value is null")
            val fallback = SingleJust(fallbackValue)
            val fallbackFunction = Functions.justFunction<Throwable, SingleJust<Boolean>>(fallback)
            // Any error raised upstream, for example while reading the limits, becomes a Single of
            // false instead of reaching the subscriber.
            val resumed = SingleResumeNext(mappedSingle, fallbackFunction)
            // Keeps the Boolean only when NotRateLimited accepts it. Otherwise the resulting Maybe
            // completes empty, and the content is then never emitted.
            val allowed = MaybeFilterSingle(resumed, NotRateLimited.INSTANCE)
            val contentMapper = PassedContent(content, 1)
            // Nothing above runs until this Maybe is subscribed, because the RxJava operators only
            // assemble the chain. When the check passes, PassedContent maps the Boolean back to
            // the content.
            return MaybeMap(allowed, contentMapper)
        }

        // Content with m set, or any trigger other than ON_FOREGROUND, is emitted immediately with
        // no rate-limit check.
        return MaybeJust(content)
    }

    override fun toString(): String {
        if (kind != 5) {
            // Every kind except 5 falls back to Object.toString, which gives the class name and
            // hash code.
            return super.toString()
        }

        val obj = JSONObject()
        try {
            // "from" comes from secondary and "to" from primary. If toJSONObject() or put throws,
            // the error is printed and the partly filled object is returned, e.g. {} when the
            // first call fails.
            obj.put("from", (secondary as OSSubscriptionState).toJSONObject())
            obj.put("to", (primary as OSSubscriptionState).toJSONObject())
        } catch (th: Throwable) {
            th.printStackTrace()
        }

        // Returns the JSON object as text, with the keys that were actually put before any
        // failure.
        return obj.toString()
    }

    /**
     * Colors the toolbar, the drawer header, the buttons, the loader, the icons, the text and the
     * refresh spinner. Gradients run left to right from ThemeColors.primaryColor to
     * ThemeColors.secondaryColor, and single-color tints use the primary color unless noted.
     */
    fun applyThemeColors() {
        val mContext = primary as Context
        val layoutToolbar: View = (secondary as HomeActivity).mBinding.layoutToolbar
        // The toolbar and the header each get their own GradientDrawable instance, while the three
        // buttons below share one.
        val toolbarGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(mContext, ThemeColors.primaryColor()),
                ContextCompat.getColor(mContext, ThemeColors.secondaryColor())
            )
        )
        layoutToolbar.background = toolbarGradient

        val headerGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(mContext, ThemeColors.primaryColor()),
                ContextCompat.getColor(mContext, ThemeColors.secondaryColor())
            )
        )
        // The header gradient goes on the first child reached through navigationView, so that
        // child has to exist before this call or getChildAt returns null.
        val headerView = (secondary as HomeActivity).mBinding.navigationView.j.e.getChildAt(0)
        headerView.background = headerGradient


        val btnDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(mContext, ThemeColors.primaryColor()),
                ContextCompat.getColor(mContext, ThemeColors.secondaryColor())
            )
        )
        // GradientDrawable.cornerRadius is in pixels, so the corners are 20 px on every screen
        // density, not 20 dp.
        btnDrawable.cornerRadius = 20.0f

        val btnTryAgain: Button = (secondary as HomeActivity).mBinding.btnTryAgain
        // btnDrawable is one instance set on three buttons, so any later change to it, such as a
        // new color or radius, shows on all three.
        btnTryAgain.background = btnDrawable


        val btnErrorHome: Button = (secondary as HomeActivity).mBinding.btnErrorHome
        btnErrorHome.background = btnDrawable

        val btnErrorTryAgain: Button = (secondary as HomeActivity).mBinding.btnErrorTryAgain
        btnErrorTryAgain.background = btnDrawable

        val spinKit: SpinKitView = (secondary as HomeActivity).mBinding.loaderLibrary
        spinKit.setColor(ContextCompat.getColor(mContext, ThemeColors.primaryColor()))

        val imgTintedIcon: ImageView = (secondary as HomeActivity).mBinding.imgTintedIcon
        imgTintedIcon.setColorFilter(ContextCompat.getColor(mContext, ThemeColors.primaryColor()))

        val txtTitle: TextView = (secondary as HomeActivity).mBinding.txtTitle
        // The title takes the secondary color while the toolbar description below takes the
        // primary color.
        txtTitle.setTextColor(ContextCompat.getColor(mContext, ThemeColors.secondaryColor()))

        val txtToolbarDescription: TextView = (secondary as HomeActivity).mBinding.txtToolbarDescription
        txtToolbarDescription.setTextColor(ContextCompat.getColor(mContext, ThemeColors.primaryColor()))

        (secondary as HomeActivity).mBinding.imgTintedImage.setColorFilter(ContextCompat.getColor(mContext, ThemeColors.primaryColor()))
        // The refresh indicator cycles through the two theme colors in order, primary first and
        // then secondary.
        val swipeRefreshLayout: SwipeRefreshLayout = (secondary as HomeActivity).mBinding.swipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(mContext, ThemeColors.primaryColor()), ContextCompat.getColor(
                mContext,
                ThemeColors.secondaryColor()
            )
        )
    }

    /**
     * Applies four stored preferences in turn, LOADER, NAVIGATION, LEFT_MENU and RIGHT_MENU, and
     * then unlocks or locks the drawer based on the resulting toolbar visibility. Only secondary
     * is read, as the HomeActivity.
     */
    fun applyLoaderAndNavigation() {

        val loaderBackground: View = (secondary as HomeActivity).mBinding.loaderBackground
        val loaderDefault: View = (secondary as HomeActivity).mBinding.loaderDefault
        val loaderLibrary: SpinKitView = (secondary as HomeActivity).mBinding.loaderLibrary
        // Falls back to PreferenceUtils.defaultInstance when no instance is set. The same guard is
        // repeated before each read, so every getString call runs on a non-null instance.
        if (PreferenceUtils.instance == null) {
            PreferenceUtils.instance = PreferenceUtils.defaultInstance
        }
        // An unset LOADER reads as HIDE. A stored value that matches none of the branches below
        // leaves all three loader views as they were.
        val checkLoader = PreferenceUtils.instance!!.getString("LOADER", "HIDE")
        // Each named spinner style makes loaderBackground and loaderLibrary visible, hides
        // loaderDefault, and sets its own indeterminate drawable. The styles differ only in that
        // drawable.
        if (checkLoader == "ROTATING_PLANE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.l_2())
        } else if (checkLoader == "DOUBLE_BOUNCE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.d_2())
        } else if (checkLoader == "WAVE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.o_2())
        } else if (checkLoader == "WANDERING_CUBE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.n_2())
        } else if (checkLoader == "PULSE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.i_2())
        } else if (checkLoader == "CHASING_DOTS") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.a_2())
        } else if (checkLoader == "THREE_BOUNCE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.m_2())
        } else if (checkLoader == "CIRCLE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.b_2())
        } else if (checkLoader == "CUBE_GRID") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.c_2())
        } else if (checkLoader == "DADING_CIRCLE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.e_2())
        } else if (checkLoader == "FOLDING_CUBE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.f_2())
        } else if (checkLoader == "ROTATING_CIRCLE") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.VISIBLE
            loaderLibrary.setIndeterminateDrawable(h1.k_2())
        } else if (checkLoader == "DEFAULT") {
            loaderBackground.visibility = View.VISIBLE
            loaderDefault.visibility = View.VISIBLE
            loaderLibrary.visibility = View.GONE
        } else if (checkLoader == "HIDE") {
            loaderBackground.visibility = View.GONE
            loaderDefault.visibility = View.GONE
            loaderLibrary.visibility = View.GONE
        }

        val layoutToolbar: View = (secondary as HomeActivity).mBinding.layoutToolbar
        val txtToolbarTitle: TextView = (secondary as HomeActivity).mBinding.txtToolbarTitle
        if (PreferenceUtils.instance == null) {
            PreferenceUtils.instance = PreferenceUtils.defaultInstance
        }
        // An unset NAVIGATION reads as NAV_CLASSIC, which gives a visible toolbar with a centered
        // title; any unrecognized value leaves the toolbar untouched.
        val navigationType = PreferenceUtils.instance!!.getString("NAVIGATION", "NAV_CLASSIC")
        if (navigationType == "NAV_STANDER") {
            layoutToolbar.visibility = View.VISIBLE
            txtToolbarTitle.gravity = Gravity.LEFT
        } else if (navigationType == "NAV_NO_MENU") {
            layoutToolbar.visibility = View.VISIBLE
            txtToolbarTitle.gravity = Gravity.RIGHT
        } else if (navigationType == "NAV_CLASSIC") {
            layoutToolbar.visibility = View.VISIBLE
            txtToolbarTitle.gravity = Gravity.CENTER
        } else if (navigationType == "NAV_HIDE") {
            // NAV_HIDE hides the toolbar and leaves the title gravity unchanged. The hidden
            // toolbar also keeps the drawer locked at the end of this method.
            layoutToolbar.visibility = View.GONE
        }

        val imgLeftMenu: AppCompatImageView = (secondary as HomeActivity).mBinding.imgLeftMenu

        val imgRightMenu: AppCompatImageView = (secondary as HomeActivity).mBinding.imgRightMenu

        val imgLeftMenu1: AppCompatImageView = (secondary as HomeActivity).mBinding.imgLeftMenu1
        val imgRightMenu1: AppCompatImageView = (secondary as HomeActivity).mBinding.imgRightMenu1
        if (PreferenceUtils.instance == null) {
            PreferenceUtils.instance = PreferenceUtils.defaultInstance
        }
        // The defaults are LEFT_SLIDER and RIGHT_SHARE, so with nothing stored the drawer is
        // unlocked as long as the toolbar is visible.
        val leftMenu = PreferenceUtils.instance!!.getString("LEFT_MENU", "LEFT_SLIDER")
        if (PreferenceUtils.instance == null) {
            PreferenceUtils.instance = PreferenceUtils.defaultInstance
        }
        val rightMenu = PreferenceUtils.instance!!.getString("RIGHT_MENU", "RIGHT_SHARE")

        // INVISIBLE keeps the space of the extra icons while GONE removes it. For example,
        // LEFT_MENU_NAVIGATION with RIGHT_SHARE makes imgLeftMenu1 VISIBLE below, while
        // imgRightMenu1 stays INVISIBLE and still takes up space.
        if (leftMenu == "LEFT_MENU_NAVIGATION" || rightMenu == "RIGHT_MENU_NAVIGATION") {
            imgRightMenu1.visibility = View.INVISIBLE
            imgLeftMenu1.visibility = View.INVISIBLE
        } else {
            imgRightMenu1.visibility = View.GONE
            imgLeftMenu1.visibility = View.GONE
        }

        // A hidden icon is also cleared to a transparent resource, so nothing from an earlier icon
        // stays set on it.
        if (leftMenu == "LEFT_HIDE") {
            imgLeftMenu.visibility = View.GONE
            imgLeftMenu.setImageResource(android.R.color.transparent)
        } else if (leftMenu == "LEFT_SLIDER") {
            imgLeftMenu.visibility = View.VISIBLE
            imgLeftMenu.setImageResource(R.drawable.ic_menu)
        } else if (leftMenu == "LEFT_RELOAD") {
            imgLeftMenu.visibility = View.VISIBLE
            imgLeftMenu.setImageResource(R.drawable.ic_reload)
        } else if (leftMenu == "LEFT_SHARE") {
            imgLeftMenu.visibility = View.VISIBLE
            imgLeftMenu.setImageResource(R.drawable.ic_share_toolbar)
        } else if (leftMenu == "LEFT_HOME") {
            imgLeftMenu.visibility = View.VISIBLE
            imgLeftMenu.setImageResource(R.drawable.ic_home_toolbar)
        } else if (leftMenu == "LEFT_EXIT") {
            imgLeftMenu.visibility = View.VISIBLE
            imgLeftMenu.setImageResource(R.drawable.ic_exit_toolbar)
        } else if (leftMenu == "LEFT_MENU_NAVIGATION") {
            // Shows a pair of arrows on the left: the left arrow on imgLeftMenu and the right
            // arrow on imgLeftMenu1.
            imgLeftMenu.visibility = View.VISIBLE
            imgLeftMenu1.visibility = View.VISIBLE
            imgLeftMenu.setImageResource(R.drawable.ic_arrow_left)
            imgLeftMenu1.setImageResource(R.drawable.ic_arrow_right)
        }

        // A RIGHT_MENU value that matches none of the branches leaves imgRightMenu as it was.
        if (rightMenu == "RIGHT_HIDE") {
            imgRightMenu.visibility = View.GONE
            imgRightMenu.setImageResource(android.R.color.transparent)
        } else if (rightMenu == "RIGHT_SLIDER") {
            imgRightMenu.visibility = View.VISIBLE
            imgRightMenu.setImageResource(R.drawable.ic_menu)
        } else if (rightMenu == "RIGHT_RELOAD") {
            imgRightMenu.visibility = View.VISIBLE
            imgRightMenu.setImageResource(R.drawable.ic_reload)
        } else if (rightMenu == "RIGHT_SHARE") {
            imgRightMenu.visibility = View.VISIBLE
            imgRightMenu.setImageResource(R.drawable.ic_share_toolbar)
        } else if (rightMenu == "RIGHT_HOME") {
            imgRightMenu.visibility = View.VISIBLE
            imgRightMenu.setImageResource(R.drawable.ic_home_toolbar)
        } else if (rightMenu == "RIGHT_EXIT") {
            imgRightMenu.visibility = View.VISIBLE
            imgRightMenu.setImageResource(R.drawable.ic_exit_toolbar)
        } else if (rightMenu == "RIGHT_MENU_NAVIGATION") {
            // The mirror of the left pair: imgRightMenu1 takes the left arrow and imgRightMenu
            // takes the right arrow.
            imgRightMenu.visibility = View.VISIBLE
            imgRightMenu1.visibility = View.VISIBLE
            imgRightMenu1.setImageResource(R.drawable.ic_arrow_left)
            imgRightMenu.setImageResource(R.drawable.ic_arrow_right)
        }


        // The drawer unlocks only when the toolbar is still visible after the NAVIGATION
        // step and one side is a SLIDER. MENU_NAVIGATION alone leaves it locked closed.
        if (layoutToolbar.visibility == View.VISIBLE && (leftMenu == "LEFT_SLIDER" || rightMenu == "RIGHT_SLIDER")
        ) {
            (secondary as HomeActivity).mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

            (secondary as HomeActivity).mBinding.navigationView.setNavigationItemSelectedListener((secondary as HomeActivity))
            val mToggle = e.b_2(
                    (secondary as HomeActivity), (secondary as HomeActivity).mBinding.drawerLayout, null,
                    R.string.open_drawer, R.string.close_drawer
            )
            // register the toggle as a drawer listener
            val drawerLayout: DrawerLayout = (secondary as HomeActivity).mBinding.drawerLayout
            if (drawerLayout.w == null) {
                drawerLayout.w = ArrayList()
            }
            drawerLayout.w.add(mToggle)
            // sync the toggle indicator with the current drawer state
            mToggle.e(if (mToggle.b.isDrawerOpen(Gravity.START)) 1.0f else 0.0f)
            val arrowDrawable = mToggle.c
            // The description resource follows whether the drawer is open at Gravity.START:
            // mToggle.e when it is open and mToggle.d when it is closed.
            val descriptionRes = if (mToggle.b.isDrawerOpen(Gravity.START))
                mToggle.e
            else
                mToggle.d
            // The warning is logged at most once per toggle, because mToggle.f is set to true
            // right after it is logged.
            if (!mToggle.f && !mToggle.a.isNavigationVisible) {
                Log.w(
                        "ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);"
                )
                mToggle.f = true
            }
            // Applies the indicator drawable and the description chosen above through mToggle.a.
            mToggle.a.setActionBarUpIndicator(arrowDrawable, descriptionRes)
        } else {
            (secondary as HomeActivity).mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }
}
