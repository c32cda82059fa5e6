package com.zalrelin.statelayout

import android.view.View

/**
 * A state a [StateLayout] can show: the layout inflated for it, and [a], run once on that view when it
 * is first inflated.
 */
interface g_2 {
    fun getLayoutId(): Int

    fun a(stateLayout: StateLayout, stateView: View) {}
}
