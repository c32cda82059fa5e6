package com.zalrelin.statelayout

import android.view.View

/** A state whose view is wired through [attachView]; [LayoutHandlers] holds the default bodies. */
interface LayoutHandler : StateHandler {
    fun attachView(stateLayout: StateLayout, view: View) = LayoutHandlers.attachView(this, stateLayout, view)

    fun bindRetry(view: View) = LayoutHandlers.bindRetry(this, view)

    override fun onViewCreated(stateLayout: StateLayout, stateView: View) = attachView(stateLayout, stateView)
}

object LayoutHandlers {
    /** A state's view needs no wiring unless its handler says so. */
    @JvmStatic
    fun attachView(handler: LayoutHandler, stateLayout: StateLayout, view: View) {
    }

    /** Makes [view] a retry button of the StateLayout that holds it. */
    @JvmStatic
    fun bindRetry(handler: LayoutHandler, view: View) {
        view.setOnClickListener { v ->
            generateSequence(v.parent) { it.parent }.filterIsInstance<StateLayout>().firstOrNull()?.onRetryClicked(v)
        }
    }
}
