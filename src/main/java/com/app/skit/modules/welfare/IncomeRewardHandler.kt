/*
 * Decides once per day whether to show the invite commission dialog or fall back to the daily cash
 * reward ads, using date-prefixed AppStorage flags.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import com.app.skit.data.models.IncomeBalanceModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import income.IncomeRewardDialog

class IncomeRewardHandler(
    private val fragment: Welfare2Fragment,
) {
    fun onIncomeBalance(balanceModel: IncomeBalanceModel?) {
        val prefix = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")
        val key = prefix + "_income_invite"
        if (AppStorage.getInstance().getBoolean(key)) return
        // A null model or null commission counts as 0.0, so null or 0.0 goes to the else branch;
        // only a positive amount shows the dialog.
        if ((balanceModel?.yesterdayInvCommission ?: 0.0) > 0.0) {
            IncomeRewardDialog.Builder(
                ActivityUtils.getTopActivity(),
                balanceModel?.yesterdayInvCommission ?: 0.0,
                ShareRewardLauncher(fragment, prefix),
                CashRewardChecker(prefix, fragment)
            ).show()
            // The daily invite flag is set as soon as show() returns, not when the dialog closes,
            // so the early return above stops it from appearing again that date.
            AppStorage.getInstance().setBoolean(key, true)
        } else {
            val key2 = prefix + "_cash_reward_login"
            if (AppStorage.getInstance().getBoolean(key2)) return
            val list = fragment.viewModel.ads.value ?: emptyList()
            if (list.isEmpty()) {
                fragment.viewModel.loadTasks(
                    PendingRewardListCallback(fragment, key2)::onRewardListReceived
                )
            } else {
                fragment.showRewardAds(list)
                AppStorage.getInstance().setBoolean(key2, true)
            }
        }
    }
}
