/*
 * Callback that takes the collected flag returned by the toggle, stores it on the model, then
 * refreshes the list item and the player's like icon.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.SketchModel
import com.app.skit.widgets.SampleCoverVideo

/**
 * Applies the returned collected flag and refreshes the like icon.
 */
class CollectedUpdate(
    private val model: SketchModel,
    private val fragment: Recommend2Fragment,
    private val position: Int,
    private val video: SampleCoverVideo,
) : (Int) -> Unit {
    override fun invoke(collected: Int) {
        // The model is written first so that both the item rebind and the icon update read the new
        // flag.
        model.collected = collected
        fragment.mVideoAdapter.notifyItemChanged(position, 100)
        video.updateLikeIcon(model)
    }
}
