package com.app.skit.modules.main.recommend

import com.app.skit.data.models.SketchModel
import com.umeng.socialize.bean.SHARE_MEDIA

/** The share dialog's choice for a drama (RecommendFragmentViewModel.shareSketch): shares its page there. */
class SketchShareCallback(
    private val sketch: SketchModel,
    private val viewModel: RecommendFragmentViewModel,
) : (SHARE_MEDIA) -> Unit {
    override fun invoke(media: SHARE_MEDIA) = ShareMediaHandler(sketch, viewModel)(media)
}
