package com.zalrelin.statelayout

import android.view.View

/**
 * A state a [StateLayout] can show: the layout inflated for it, and [onViewCreated], run once on that
 * view when it is first inflated.
 */
interface StateHandler {
    fun getLayoutId(): Int

    fun onViewCreated(stateLayout: StateLayout, stateView: View) {}
}
