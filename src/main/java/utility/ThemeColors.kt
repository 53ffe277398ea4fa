/*
 * Reads both theme colours from WebHelper; the secondary one is WebHelper's primaryDarkColor.
 */
package utility

import app.utils.WebHelper

/**
 * The theme's two colour resources, as the preferences hold them.
 */
object ThemeColors {
    fun primaryColor(): Int = WebHelper.primaryColor

    fun secondaryColor(): Int = WebHelper.primaryDarkColor
}
