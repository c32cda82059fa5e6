/*
 * Handles the invite link loaded for sharing: with a link it opens the share dialog, otherwise it
 * goes straight to the once-per-key cash reward ads.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import com.blankj.utilcode.util.ActivityUtils
import dialog.ShareDialog

class ShareResultHandler(
    private val prefix: String,
    private val fragment: Welfare2Fragment,
) {
    fun onShareResult(inviteLink: String?) {
        // Both null and an empty string count as no link.
        if (inviteLink.isNullOrEmpty()) {
            val key = prefix + "_cash_reward_login"
            if (AppStorage.getInstance().getBoolean(key)) return
            val list = fragment.viewModel.ads.value ?: emptyList()
            if (list.isEmpty()) {
                fragment.viewModel.loadTasks(
                    RewardCallback(fragment, key)::onRewardListReceived
                )
            } else {
                fragment.showRewardAds(list)
                AppStorage.getInstance().setBoolean(key, true)
            }
        } else {
            // The dialog is built on the current top activity rather than on the fragment's own.
            val activity = ActivityUtils.getTopActivity()
            ShareDialog.Builder(
                activity,
                ShareDialogLauncher(inviteLink, prefix, fragment)::launchShareDialog
            ).show()
        }
    }
}
