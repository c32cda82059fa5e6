package com.app.skit.modules.main.recommend

import com.app.skit.data.models.SketchModel
import app.skit.utils.SkitVideoManager

/**
 * Selects the model's current episode in the player and reports it to the fragment.
 */
class PlayCurrentEpisode(
    private val fragment: Recommend2Fragment,
    private val model: SketchModel,
) : () -> Unit {
    override fun invoke() {
        val sketch = SkitVideoManager.peekInstance()?.sketch
        if (sketch != null) {
            sketch.anthologyList.forEach {
                // Every episode numbered currentNum is selected, not only the first.
                if (it.number == model.currentNum) {
                    SkitVideoManager.peekInstance()?.updateAnthology(it)
                }
            }
        }
        // Reported even with no player or no matching episode.
        fragment.reportProgressFor(model.id)
    }
}
