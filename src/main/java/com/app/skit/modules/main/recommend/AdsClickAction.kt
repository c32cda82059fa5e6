package com.app.skit.modules.main.recommend

import com.app.skit.data.models.AdsItem
import app.skit.utils.Navigator

/**
 * Opens the ad's external link and reports the click.
 */
class AdsClickAction(
    private val item: AdsItem,
    private val fragment: Recommend2Fragment,
) : () -> Unit {
    override fun invoke() {
        // A null link is passed as an empty string; the click is still reported.
        Navigator.openExternalUrl(item.link ?: "")
        fragment.viewModel.reportAdsClick(item)
    }
}
