package com.app.skit.modules.main.recommend

import com.app.skit.data.models.M3U8TsModel

internal suspend fun downloadTsListRoutine(
    remaining: List<M3U8TsModel>,
    model: RecommendFragmentViewModel,
    episodeId: String,
    resource: String
) {
    // Each segment is awaited in order with no callback; an empty list does nothing.
    for (item in remaining) {
        model.dataRepository.downloadM3u8Ts(episodeId, resource, item)
    }
}
