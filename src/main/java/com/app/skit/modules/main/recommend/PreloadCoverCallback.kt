/*
 * For each sketch it was built with, the callback preloads that sketch's cover through Glide with
 * every disk cache strategy, then asks the view model to preload the sketch itself.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.M3U8Model
import com.app.skit.data.models.SketchModel
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PreloadCoverCallback(
    private val sketches: List<SketchModel>,
    private val viewModel: RecommendFragmentViewModel
) : Function1<M3U8Model, Unit> {

    override fun invoke(it: M3U8Model) {
        for (model in sketches) {
            // Glide is bound to whichever activity is on top when the callback runs, so each
            // preload follows that activity's lifecycle.
            Glide.with(ActivityUtils.getTopActivity())
                .load(model.cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
            viewModel.preloadSketch(model)
        }
    }
}

/** The name RecommendFragmentViewModel.loadCover gives this callback. */
typealias PreloadNextVideoCallback = PreloadCoverCallback
