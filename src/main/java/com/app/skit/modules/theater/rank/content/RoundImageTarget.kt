package com.app.skit.modules.theater.rank.content

import android.graphics.drawable.Drawable
import n3.r_2
import net.csdn.roundview.RoundImageView
import o3.f_2

class RoundImageTarget(view: RoundImageView) :
    r_2<RoundImageView, Drawable>(view) {
    override fun c(
        resource: Drawable, transition: f_2<in Drawable>?
    ) {
        // Puts the loaded drawable straight into the wrapped RoundImageView.
        b.setImageDrawable(resource)
    }
}
