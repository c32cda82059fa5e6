/*
 * Forwards page selections from the rank list's ad carousel to the adapter's BannerClickListener,
 * reporting the newly selected item of the model's bannerList as shown; scroll events are ignored.
 */
package com.app.skit.modules.theater.rank.content

import com.app.skit.data.models.RankDataModel
import com.youth.banner.listener.OnPageChangeListener

class BannerPageListener(
    private val adapter: RankListAdapter,
    private val model: RankDataModel
) : OnPageChangeListener {
    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        adapter.onBannerClick.onShow(model.bannerList!![position])
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
