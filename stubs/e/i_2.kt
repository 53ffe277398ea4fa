// Stand-in for the shrunk build's app-compat delegate statics: the default night mode d_4 is handed
// on to AppCompatDelegate, which applies it to every AppCompatActivity; e_4 holds the delegates kept
// here, under the lock f_4.
package e

import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference

class i_2 {
    companion object {
        var d_4: Int
            get() = AppCompatDelegate.getDefaultNightMode()
            set(mode) = AppCompatDelegate.setDefaultNightMode(mode)

        /**
         * Separate from AppCompatDelegate's own set, so setting d_4 never reaches these.
         */
        @JvmField
        val e_4 = HashSet<WeakReference<AppCompatDelegate>>()

        @JvmField
        val f_4 = Any()
    }
}
