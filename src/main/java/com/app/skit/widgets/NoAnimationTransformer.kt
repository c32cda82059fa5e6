package com.app.skit.widgets

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Leaves every page where the pager puts it, with no fade, shift or scale. Setting any transformer
 * also makes ViewPager2 drop its item change animations.
 */
class NoAnimationTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f
        page.translationX = 0f
        page.translationY = 0f
    }
}
