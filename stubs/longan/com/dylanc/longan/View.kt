// Replacement for Longan (not served here): the click helper.
package com.dylanc.longan

import android.os.SystemClock
import android.view.View

/** Runs [block] on click, ignoring clicks that come within [clickIntervals] ms of the last one run. */
fun View.doOnClick(clickIntervals: Long = 500, block: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= clickIntervals) {
            lastClick = now
            block()
        }
    }
}
