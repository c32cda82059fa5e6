/*
 * throttleClick in extensions takes only an action; ext.throttleClick does the filtering.
 */
package extensions

import android.view.View
import ext.throttleClick as throttle

fun View.throttleClick(interval: Long = 500, action: (View) -> Unit) = throttle(interval, action = action)
