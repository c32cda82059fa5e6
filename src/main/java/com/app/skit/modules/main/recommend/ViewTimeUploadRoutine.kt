package com.app.skit.modules.main.recommend

import com.app.skit.data.models.SketchModel

internal suspend fun viewTimeUploadRoutine(
    model: RecommendFragmentViewModel,
    item: SketchModel
) {
    val sketchIds = listOf(item.id)
    // Sends a one-element id list, always with 0 as the second argument.
    model.dataRepository.pageView(sketchIds, 0)
}
