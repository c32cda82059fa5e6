package com.app.skit.modules.main.recommend

import com.app.skit.data.models.SketchModel
import kotlinx.coroutines.CoroutineScope

/** Loads the details of the drama on screen and binds them as the shared current sketch. */
class RequestTheaterDetailsAction(
    private val viewModel: RecommendFragmentViewModel,
    private val sketchModel: SketchModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataRepository.theaterDetails(sketchModel.id, SketchLikeCallback(null, null))
    }
}
