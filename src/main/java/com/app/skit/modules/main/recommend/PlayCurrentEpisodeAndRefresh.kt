/*
 * Finds the episode numbered model.currentNum in the current player's anthology list and switches
 * the player to it. It then always calls the fragment's stop report.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.SketchModel
import app.skit.utils.SkitVideoManager

/**
 * Selects the model's current episode in the player and notifies the fragment.
 */
class PlayCurrentEpisodeAndRefresh(
    private val fragment: Recommend2Fragment,
    private val model: SketchModel,
) : () -> Unit {
    override fun invoke() {
        val sketch = SkitVideoManager.peekInstance()?.sketch
        if (sketch != null) {
            sketch.anthologyList.forEach {
                // The loop does not stop at the first hit, so every entry with a matching number
                // is passed to updateAnthology.
                if (it.number == model.currentNum) {
                    SkitVideoManager.peekInstance()?.updateAnthology(it)
                }
            }
        }

        // This runs even when there is no player instance or no episode matched.
        fragment.reportStopFor()
    }
}
