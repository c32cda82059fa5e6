/*
 * The same forward to ext.throttleClick under the views package's name, with the interval
 * defaulting to 500.
 */
package views

import android.view.View
import ext.throttleClick

fun View.onThrottledClick(interval: Long = 500, action: (View) -> Unit) = throttleClick(interval, action = action)
