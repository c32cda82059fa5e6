/*
 * setDark changes only the icons' appearance, not the colour or the layout; the top-level helpers
 * forward to BarUtils' colouring, with lightMode defaulting to true, and to its title-bar padding.
 */
package z4

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import statusbar.BarUtils

object StatusBarIcons {
    /** Dark status-bar icons on or off. */
    fun setDark(activity: Activity, darkMode: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = darkMode
    }
}

fun immersiveStatusBar(activity: Activity, color: Int, lightMode: Boolean = true) = BarUtils.setStatusBarColor(activity, color, lightMode)
fun View.fitsStatusBar() = BarUtils.fitStatusBar(this)
