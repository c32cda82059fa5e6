/*
 * View extension passing the action to ext.throttleClick, with a default interval of 500.
 */
package viewext

import android.view.View
import ext.throttleClick

fun View.setThrottledClickListener(interval: Long = 500, action: (View) -> Unit) = throttleClick(interval, action = action)
