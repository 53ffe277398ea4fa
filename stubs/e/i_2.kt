// Stand-in for the shrunk build's app-compat delegate statics: the default night mode d_4 is handed
// on to AppCompatDelegate, which applies it to every AppCompatActivity; e_4 holds the delegates kept
// here, under the lock f_4, and d() applies the night mode to one of them.
package e

import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference

class i_2(private val delegate: AppCompatDelegate) {
    fun d(): Boolean = delegate.applyDayNight()

    companion object {
        var d_4: Int
            get() = AppCompatDelegate.getDefaultNightMode()
            set(mode) = AppCompatDelegate.setDefaultNightMode(mode)

        @JvmField
        val e_4 = HashSet<WeakReference<i_2>>()

        @JvmField
        val f_4 = Any()
    }
}
