/*
 * Draws a Glide-loaded cover into a RoundImageView for one SketchModel, using the view's tag to
 * tell whether the view still belongs to that item before showing the loaded or error image.
 */
package com.app.skit.modules.mine.history

import android.graphics.drawable.Drawable
import com.app.skit.data.models.SketchModel
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import net.csdn.roundview.RoundImageView

class CoverTarget(private val item: SketchModel, view: RoundImageView) :
    ViewTarget<RoundImageView, Drawable>(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // 仅当 tag 仍对应当前条目时才设置图片，避免复用错位
        if (view.tag == item.id.toString()) {
            view.setImageDrawable(resource)
        }
    }

    /**
     * Placeholders are set without the tag check, so any new load or clear blanks the view at
     * once, even if it now belongs to another item.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        view.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Failure gets the same guard as success, so a late error from an old item cannot
        // overwrite a newer cover.
        if (view.tag == item.id.toString()) {
            view.setImageDrawable(errorDrawable)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        view.setImageDrawable(placeholder)
    }
}
