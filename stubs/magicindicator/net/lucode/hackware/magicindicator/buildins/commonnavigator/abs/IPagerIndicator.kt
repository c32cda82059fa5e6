// Replacement for MagicIndicator (not served here): the mark drawn under the titles, following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.view.View

interface IPagerIndicator {
    /** The laid-out title views, in page order, whose bounds the indicator follows. */
    fun onPositionDataProvide(titles: List<View>)

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
}
