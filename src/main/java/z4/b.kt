package z4

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import statusbar.BarUtils

/** The status-bar helpers under their short names: h sets the bar, K fits a view below it. */
object b {
    fun h(activity: Activity, color: Int, lightMode: Boolean) = BarUtils.setStatusBarColor(activity, color, lightMode)
    fun K(view: View) = BarUtils.fitStatusBar(view)
    /** Dark status-bar icons on or off. */
    fun A(activity: Activity, darkMode: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = darkMode
    }
}

fun immersiveStatusBar(activity: Activity, color: Int, lightMode: Boolean = true) = BarUtils.setStatusBarColor(activity, color, lightMode)
fun View.fitsStatusBar() = BarUtils.fitStatusBar(this)
