package com.app.skit.modules.main.recommend

import com.app.skit.data.models.SketchModel
import com.app.skit.widgets.SampleCoverVideo

/**
 * Toggles the collected state and updates the UI with the result.
 */
class CollectAction(
    private val fragment: Recommend2Fragment,
    private val model: SketchModel,
    private val position: Int,
    private val video: SampleCoverVideo,
) : () -> Unit {
    override fun invoke() {
        // The UI changes only in CollectedUpdate, using the value toggleLike hands back.
        fragment.viewModel.toggleLike(model, CollectedUpdate(model, fragment, position, video))
    }
}
