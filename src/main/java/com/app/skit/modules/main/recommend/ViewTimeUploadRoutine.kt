/*
 * Reports a page view for one sketch by sending its id to pageView with a second argument of 0.
 * ViewTimeUploadRoutine runs this as a suspend request block.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope
import com.app.skit.data.models.SketchModel

internal suspend fun viewTimeUploadRoutine(
    model: RecommendFragmentViewModel,
    item: SketchModel
) {
    // pageView takes a list of ids, so a single item becomes a one-element list, for example [id].
    val sketchIds = listOf(item.id)
    model.dataRepository.pageView(sketchIds, 0)
}

/** [viewTimeUploadRoutine] as a request block (RecommendFragmentViewModel.likeSketch: the page view of a drama). */
internal class ViewTimeUploadRoutine(
    private val model: RecommendFragmentViewModel,
    private val item: SketchModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewTimeUploadRoutine(model, item)
}
