/*
 * Keeps one private preferences file behind a lazily cached PreferenceUtils. The file and its
 * single editor live in companion fields that every instance shares, so init must run once with a
 * Context before any getter or setter is called. Every setter writes through that shared editor
 * and commits at once.
 */
package app.utils

import android.content.Context
import android.content.SharedPreferences

class PreferenceUtils {
    /**
     * Replaces the shared preferences and editor each time it is called. Calling it on any
     * instance makes every instance usable.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences("rocket_web", Context.MODE_PRIVATE)
        editor = preferences.edit()
    }

    companion object {
        /**
         * Public static field for Java callers. Assigning it directly replaces the object that
         * getInstance returns.
         */
        @JvmField var instance: PreferenceUtils? = null
        private lateinit var preferences: SharedPreferences
        private lateinit var editor: SharedPreferences.Editor

        /**
         * Builds a new PreferenceUtils on every read; only getInstance caches one.
         */
        val defaultInstance: PreferenceUtils
            get() = PreferenceUtils()

        @JvmStatic
        fun getInstance(): PreferenceUtils {
            if (instance == null) {
                instance = defaultInstance
            }
            return instance!!
        }
    }

    fun setBoolean(key: String?, value: Boolean) {
        editor.putBoolean(key, value)
        // commit writes to disk on the calling thread before returning.
        editor.commit()
    }

    fun setInt(key: String?, value: Int) {
        editor.putInt(key, value)
        editor.commit()
    }

    fun setString(key: String?, value: String?) {
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * Returns defaultValue when the key is absent. A non-string value stored under the key makes
     * SharedPreferences throw ClassCastException.
     */
    fun getString(key: String?, defaultValue: String): String? {
        return preferences.getString(key, defaultValue)
    }

    fun getBoolean(key: String?, defaultRes: Boolean): Boolean {
        return preferences.getBoolean(key, defaultRes)
    }

    fun getInt(key: String?, defaultRes: Int): Int {
        return preferences.getInt(key, defaultRes)
    }
}
