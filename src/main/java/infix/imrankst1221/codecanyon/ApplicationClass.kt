/*
 * Runs process-wide setup once when the application starts. It creates the shared AppDataInstance
 * if absent, initialises PreferenceUtils, configures the com.onesignal builder with a
 * NotificationHandler, registers an AppStateListener, and forces the day theme. onCreate runs
 * before any activity, so later code can rely on PreferenceUtils being initialised.
 */
package infix.imrankst1221.codecanyon

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.onesignal.i0_2
import com.onesignal.n0_2
import e.i_2
import listener.AppStateListener
import notification.NotificationHandler
import setting.AppDataInstance
import app.utils.PreferenceUtils
import java.util.Objects

class ApplicationClass : Application() {
    /**
     * Resolves to "---ApplicationClass".
     */
    @JvmField
    val logTag: String = "---" + ApplicationClass::class.java.getSimpleName()

    lateinit var context: Context

    override fun onCreate() {
        super.onCreate()
        context = this

        // Keeps any existing instance, building a new one from the application context only when
        // none exists.
        if (AppDataInstance.instance == null) {
            AppDataInstance.instance = AppDataInstance(applicationContext)
        }

        PreferenceUtils.getInstance().init(context)

        // The builder's fields are all set before builder.a() is called, so that call sees the
        // handler and values assigned here.
        val builder = n0_2.d_2(this, null)
        builder.b = NotificationHandler(context)
        builder.d = false
        // Throws NullPointerException if n0_2.l() returns null, which stops onCreate before
        // builder.a() runs.
        Objects.requireNonNull(n0_2.l())
        builder.f = 3
        builder.a()

        // Register the ids handler now, or queue it until OneSignal is initialized
        val handler = AppStateListener(this)
        if (!n0_2.F("idsAvailable()")) {
            n0_2.l = handler
            val task = i0_2()
            // Runs the task at once when n0_2.c is set and G() is false. Otherwise the task is
            // wrapped and queued: added to j when no executor exists, submitted when the executor
            // is running, and neither when it has been shut down.
            if (n0_2.c != null && !n0_2.G()) {
                task.run()
            } else {
                n0_2.b(
                    3,
                    "You must initialize OneSignal before getting tags! Moving this tag operation to a pending queue.",
                    null
                )
                val pendingTask = n0_2.k_2(task)
                // incrementAndGet gives each wrapped task a distinct, increasing id, which the log
                // lines below report.
                pendingTask.e = n0_2.k.incrementAndGet()
                val executor = n0_2.i
                if (executor == null) {
                    n0_2.b(5, "Adding a task to the pending queue with ID: " + pendingTask.e, null)
                    n0_2.j.add(pendingTask)
                } else if (!executor.isShutdown) {
                    n0_2.b(5, "Executor is still running, add to the executor with ID: " + pendingTask.e, null)
                    n0_2.i.submit(pendingTask)
                }
            }
        }

        // Apply the default night mode and refresh every live delegate
        if (i_2.d_4 != AppCompatDelegate.MODE_NIGHT_NO) {
            i_2.d_4 = AppCompatDelegate.MODE_NIGHT_NO
            synchronized(i_2.f_4) {
                for (reference in i_2.e_4) {
                    // Cleared references return null from get() and are skipped.
                    reference.get()?.applyDayNight()
                }
            }
        }
    }
}
