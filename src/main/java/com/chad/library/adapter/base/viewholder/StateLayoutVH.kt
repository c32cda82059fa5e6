/*
 * Puts at most one state view inside a FrameLayout that fills its parent, and uses that frame as
 * the item view of a RecyclerView holder that also declares itself full-span. The constructor
 * builds the frame and attaches the first view. setStateView later replaces it through the same
 * attachTo helper, which clears the frame before any add, so the frame never holds more than one
 * child.
 */
package com.chad.library.adapter.base.viewholder

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.fullspan.FullSpanAdapterType

class StateLayoutVH(
    parent: ViewGroup,
    stateView: View?,
    val stateLayout: FrameLayout = FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        attachTo(this@apply, stateView)
    }
) : RecyclerView.ViewHolder(stateLayout), FullSpanAdapterType {

    companion object {
        private fun attachTo(stateLayout: ViewGroup, stateView: View?) {
            // Passing null simply empties the frame, so the holder then shows nothing.
            if (stateView == null) {
                stateLayout.removeAllViews()
            } else {
                // A view can have only one parent, so it is detached from its old container first;
                // otherwise addView would throw.
                if (stateView.parent is ViewGroup) {
                    (stateView.parent as ViewGroup).removeView(stateView)
                }
                val layoutParams = stateView.layoutParams
                // Existing layout params are left alone. Only a view without any gets centred
                // wrap-content params.
                if (layoutParams == null) {
                    stateView.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                }
                stateLayout.removeAllViews()
                stateLayout.addView(stateView)
            }
        }
    }

    fun setStateView(stateView: View?) {
        attachTo(stateLayout, stateView)
    }
}
