// Replacement for drake Interval (not served here): a counter that ticks on the main looper.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Counts from 0 up to [end], one step per [period]: each count (0 included) goes to the subscribers,
 * and reaching [end] runs the finish callbacks. Stopped early by [cancel].
 */
class Interval(private val end: Long, private val period: Long, private val unit: TimeUnit) {
    var count = 0L
        private set
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private val tick = object : Runnable {
        override fun run() {
            subscribers.toList().forEach { it(this@Interval, count) }
            if (count >= end) {
                finishers.toList().forEach { it(this@Interval, count) }
            } else {
                count++
                handler.postDelayed(this, unit.toMillis(period))
            }
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit) = apply { subscribers += block }

    fun finish(block: Interval.(Long) -> Unit) = apply { finishers += block }

    /** Starts (or restarts) from 0; the first count is delivered at once. */
    fun start() = apply {
        handler.removeCallbacks(tick)
        count = 0
        handler.post(tick)
    }

    /** Stops ticking; the finish callbacks do not run. */
    fun cancel() = handler.removeCallbacks(tick)
}
