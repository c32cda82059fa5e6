/*
 * Glide target that shows whatever drawable the request supplies on a RoundImageView: the
 * placeholder when loading starts or is cleared, the error image on failure, and the loaded image
 * when it is ready.
 */
package com.app.skit.modules.theater.rank.content

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.ViewTarget
import net.csdn.roundview.RoundImageView
import com.bumptech.glide.request.transition.Transition

open class RoundImageTarget(view: RoundImageView) :
    ViewTarget<RoundImageView, Drawable>(view) {
    override fun onResourceReady(
        resource: Drawable, transition: Transition<in Drawable>?
    ) {
        // The transition is not applied, so the image appears without animation.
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
