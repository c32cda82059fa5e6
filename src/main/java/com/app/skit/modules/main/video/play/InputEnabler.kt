package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem
import kotlin.jvm.functions.Function1

/**
 * Mở khóa vuốt khi quảng cáo đã xem đủ thời gian tối thiểu (forceViewTime).
 */
internal class InputEnabler(
    private val position: Int, private val activity: VideoPlayActivity2, private val item: AdsItem
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Only for the current page. Swiping stays locked until p1 reaches forceViewTime; with
        // forceViewTime 5 it unlocks at 5.
        if (position == activity.getCurrentIndex()) {
            activity.binding.pager.setUserInputEnabled(
                p1 >= item.forceViewTime
            )
        }
    }
}
