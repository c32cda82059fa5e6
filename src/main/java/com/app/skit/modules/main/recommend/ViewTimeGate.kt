package com.app.skit.modules.main.recommend

import com.app.skit.data.models.AdsItem

/**
 * Enables user input as soon as the section's minimum force-view time is reached.
 */
class ViewTimeGate(
    private val index: Int,
    private val fragment: Recommend2Fragment,
    private val item: AdsItem,
) : (Int) -> Unit {
    override fun invoke(second: Int) {
        // Ticks for pages other than the current one change nothing.
        if (index == fragment.currentPosition) {
            // Rechecked on every tick, so swiping stays locked until second reaches forceViewTime;
            // e.g. 5 unlocks at 5.
            fragment.dataBinding.viewPager.isUserInputEnabled = second >= item.forceViewTime
        }
    }
}
