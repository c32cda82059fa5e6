package com.app.skit.modules.main.recommend

import com.app.skit.data.models.SketchModel
import app.skit.utils.SkitVideoManager

/**
 * Selects the episode after the model's newest one in the player
 * and notifies the fragment.
 */
class SelectNextEpisode(
    private val model: SketchModel,
    private val fragment: Recommend2Fragment,
) : () -> Unit {
    override fun invoke() {
        val player = SkitVideoManager.peekInstance()
        val sketch = player?.sketch
        if (sketch != null) {
            for (model1 in sketch.anthologyList) {
                // Looks for the episode numbered one past newest; e.g. newest 3 selects number 4.
                if (model1.number == model.newest + 1) {
                    SkitVideoManager.peekInstance()?.updateAnthology(model1)
                    fragment.reportStopFor()
                    // Stops at the first match; with no player or no match, nothing is selected or
                    // reported.
                    return
                }
            }
        }
    }
}
