package com.app.skit.modules.main.recommend

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.app.skit.data.models.AdsItem

/**
 * If there are ads in the list, loads them; otherwise advances to the next page.
 */
class ShowAdsOrNext(
    private val adsList: List<AdsItem>,
    private val fragment: Recommend2Fragment,
    private val index: Int,
    private val container: FrameLayout,
    private val imageView: AppCompatImageView,
    private val flag: Boolean,
    private val item: AdsItem,
) : (Int?, String?) -> Unit {
    /**
     * Both arguments are ignored; only whether adsList is empty decides.
     */
    override fun invoke(i: Int?, str: String?) {
        if (adsList.isEmpty()) {
            // With no ads, this page is skipped by moving to the one after index.
            fragment.goToPageFor(index + 1)
        } else {
            fragment.loadAdsChainFor(adsList, index, container, imageView, flag, item)
        }
    }
}
