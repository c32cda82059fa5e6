/*
 * Spins the ImageView's RotateDrawable by animating its level from 0 to 10000 every two seconds,
 * endlessly and at constant speed. The animator is held in a field, so setting up a new state view
 * cancels the old one. An attach listener stops it when the view leaves the window and starts it
 * again on return.
 */
package app.state

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.zalrelin.statelayout.StateLayout
import com.zalrelin.statelayout.StateHandler
import com.app.skit.R

class LoadingState : StateHandler {

    private var animator: ObjectAnimator? = null

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // A cancelled animator no longer counts as started, so reattaching starts it again.
            animator?.let { if (!it.isStarted) it.start() }
        }

        override fun onViewDetachedFromWindow(v: View) {
            animator?.cancel()
        }
    }

    override fun getLayoutId() = R.layout.Z1

    override fun onViewCreated(stateLayout: StateLayout, stateView: View) {
        super.onViewCreated(stateLayout, stateView)
        val drawable: Drawable? = stateView.findViewById<ImageView>(R.id.y3).drawable
        // Cancels the animator of any earlier state view before it is replaced.
        this.animator?.cancel()
        val animator = ObjectAnimator.ofInt(
            drawable as RotateDrawable, "level", 0, 10000
        )
        this.animator = animator
        // Removing first keeps the shared listener from being registered twice when the same view
        // is set up again.
        stateView.removeOnAttachStateChangeListener(attachListener)
        stateView.addOnAttachStateChangeListener(attachListener)
        animator.duration = 2000
        animator.repeatCount = -1 // 无限循环
        animator.interpolator = LinearInterpolator()
        animator.start()
    }
}
