package ext

import android.view.View
import androidx.fragment.app.Fragment
import statusbar.BarUtils

fun View.fitStatusBar() = BarUtils.fitStatusBar(this)

/** The status bar's height in px. */
fun Fragment.statusBarHeight() = BarUtils.getStatusBarHeight(requireContext())
