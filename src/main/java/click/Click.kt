/*
 * clickNoRepeat forwards to throttleClick, with interval 500 and a do-nothing action by default.
 */
package click

import android.view.View
import ext.throttleClick

fun View.clickNoRepeat(interval: Long = 500, listener: View.OnClickListener? = null, action: (View) -> Unit = {}) =
    throttleClick(interval, listener, action)
