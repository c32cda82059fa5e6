/*
 * Runs on a countdown tick, ignoring the interval and count. It calls the finish callback if one
 * was given; otherwise it has the view model navigate to the start page.
 */
package com.app.skit.modules.index

import com.drake.interval.Interval

class CountdownTickHandler(private val onFinishCallback: (() -> Unit) ?,
                           private val model : SplashActivityViewModel2) : (Interval, Long) -> Unit {

    override fun invoke(interval: Interval, count: Long) {
        if(onFinishCallback != null) onFinishCallback()
        else model.navigateToStartPage()
    }
}
