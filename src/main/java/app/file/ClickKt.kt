/*
 * Gives the one throttled-click helper six entry points; each passes its interval (500 when
 * omitted) and action through unchanged, so all six behave the same.
 */
package app.file

import android.view.View
import ext.throttleClick as throttle

// The throttled click (ext.throttleClick) under the names this package's callers use.
fun View.throttleClick(interval: Long = 500, action: (View) -> Unit) = throttle(interval, action = action)
fun View.clickDebounce(interval: Long = 500, action: (View) -> Unit) = throttle(interval, action = action)
fun View.debounceClick(interval: Long = 500, action: (View) -> Unit) = throttle(interval, action = action)
fun View.doOnIntervalClick(interval: Long = 500, action: (View) -> Unit) = throttle(interval, action = action)
fun View.setOnDebouncedClick(interval: Long = 500, action: (View) -> Unit) = throttle(interval, action = action)
/**
 * The only form that takes the view as a parameter instead of being an extension.
 */
fun clickWithDebounce(view: View, interval: Long = 500, action: (View) -> Unit) = view.throttle(interval, action = action)
