package com.app.skit.modules.theater.content.adapter

import android.graphics.drawable.Drawable
import net.csdn.roundview.RoundImageView
import n3.r_2
import o3.f_2

class HorizontalCoverTarget(
    view: RoundImageView
) : r_2<RoundImageView, Drawable>(view) {

    /**
     * Puts the loaded drawable on the view. The transition argument is ignored.
     */
    override fun c(resource: Drawable, transition: f_2<in Drawable>?) {
        b.setImageDrawable(resource)
    }
}
