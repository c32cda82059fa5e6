package com.app.skit.modules.theater.rank.content

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.ViewTarget
import net.csdn.roundview.RoundImageView
import com.bumptech.glide.request.transition.Transition

class RoundImageTarget(view: RoundImageView) :
    ViewTarget<RoundImageView, Drawable>(view) {
    override fun onResourceReady(
        resource: Drawable, transition: Transition<in Drawable>?
    ) {
        // Puts the loaded drawable straight into the wrapped RoundImageView.
        view.setImageDrawable(resource)
    }
}
