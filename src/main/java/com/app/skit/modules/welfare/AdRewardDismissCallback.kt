package com.app.skit.modules.welfare

import app.welfare.dialog.AdsRewardDialog
import com.app.skit.data.event.AppEvent
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.sendEvent

/**
 * Runs once the task of a GDT reward video is completed: the reward pop-up ("去剧场" switches to
 * the theater tab), then the balance and the task list load again.
 */
class AdRewardDismissCallback(
    private val fragment: Welfare2Fragment,
    private val adsItem: AdsItem,
) : () -> Unit {
    override fun invoke() {
        AdsRewardDialog.Builder(ActivityUtils.getTopActivity(), adsItem.price ?: 0.0,
            onTheater = { sendEvent(AppEvent.SwitchMainPage(1)) }).show()
        fragment.viewModel.refreshIncomeBalance {}
        fragment.viewModel.refreshTaskList()
    }
}
