/*
 * Forwards each page selection of the banner carousel to the adapter's onBannerClick listener,
 * passing the banner entry at that index.
 */
package com.app.skit.modules.theater.content.adapter

import com.app.skit.data.models.TheaterBanner
import com.app.skit.data.models.TheaterModel
import com.youth.banner.listener.OnPageChangeListener

class BannerPageChangeListener(
    private val adapter: TheaterContentListAdapter,
    private val model: TheaterModel
) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Assumes model is a TheaterBanner with a non-null bannerList; otherwise the cast or !!
        // throws.
        adapter.onBannerClick.onBannerSelected((model as TheaterBanner).bannerList!![position])
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
