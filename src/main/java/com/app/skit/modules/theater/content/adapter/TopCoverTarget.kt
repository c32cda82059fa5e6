package com.app.skit.modules.theater.content.adapter

import android.graphics.drawable.Drawable
import net.csdn.roundview.RoundImageView
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition

class TopCoverTarget(
    view: RoundImageView
) : ViewTarget<RoundImageView, Drawable>(view) {

    /**
     * Puts the loaded drawable on the view. The transition argument is ignored.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(resource)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        view.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        view.setImageDrawable(errorDrawable)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        view.setImageDrawable(placeholder)
    }
}
