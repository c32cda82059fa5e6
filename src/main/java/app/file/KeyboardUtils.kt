package app.file

import android.view.View

typealias KeyboardUtils = com.blankj.utilcode.util.KeyboardUtils

/** The keyboard helper under its short name: b hides the soft keyboard. */
object s1 {
    fun b(view: View) = KeyboardUtils.hideSoftInput(view)
}
