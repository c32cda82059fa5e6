/*
 * A Glide target for a RoundImageView that puts the loaded cover drawable straight on the view,
 * ignoring any transition Glide passes in.
 */
package com.app.skit.modules.theater.content.adapter

import android.graphics.drawable.Drawable
import net.csdn.roundview.RoundImageView
import com.app.skit.modules.theater.rank.content.RoundImageTarget
import com.bumptech.glide.request.transition.Transition

class HorizontalCoverTarget(
    view: RoundImageView
) : RoundImageTarget(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(resource)
    }
}
