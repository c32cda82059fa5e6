package statusbar

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.WindowCompat

/**
 * Status-bar helpers. A screen lays itself out under a status bar of the given colour (0 is
 * transparent); lightMode gives it dark icons. fitStatusBar then moves a title bar below it.
 */
object BarUtils {
    fun setStatusBarColor(activity: Activity, color: Int, lightMode: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightMode
    }

    fun setStatusBar(activity: Activity, color: Int, lightMode: Boolean) = setStatusBarColor(activity, color, lightMode)
    fun applyStatusBar(activity: Activity, color: Int, lightMode: Boolean) = setStatusBarColor(activity, color, lightMode)
    fun immersive(activity: Activity, color: Int, lightMode: Boolean) = setStatusBarColor(activity, color, lightMode)

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Pads the view's top by the status bar's height; a view of fixed height grows by as much. */
    fun fitStatusBar(view: View) {
        val height = getStatusBarHeight(view.context)
        view.layoutParams?.let { if (it.height > 0) it.height += height }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    fun addStatusBarPadding(view: View) = fitStatusBar(view)
    fun padStatusBarHeight(view: View) = fitStatusBar(view)

    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
}

fun setStatusBar(activity: Activity, color: Int, lightMode: Boolean) = BarUtils.setStatusBarColor(activity, color, lightMode)
fun setStatusBarStyle(activity: Activity, color: Int, lightMode: Boolean) = BarUtils.setStatusBarColor(activity, color, lightMode)
@JvmName("immersiveStatusBarOf")
fun immersiveStatusBar(activity: Activity, color: Int, lightMode: Boolean = true) = BarUtils.setStatusBarColor(activity, color, lightMode)
fun Activity.immersiveStatusBar(color: Int, lightMode: Boolean = true) = BarUtils.setStatusBarColor(this, color, lightMode)
fun View.fitStatusBar() = BarUtils.fitStatusBar(this)
fun View.addStatusBarPadding() = BarUtils.fitStatusBar(this)
fun View.applySystemInsets() = BarUtils.fitStatusBar(this)
