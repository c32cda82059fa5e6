package com.app.skit.modules.main.recommend

import com.app.skit.data.models.M3U8TsModel

internal suspend fun singleTsDownloadRoutine(
    model: RecommendFragmentViewModel,
    episodeId: String,
    resource: String,
    item: M3U8TsModel
) {
    // No completion callback is passed, so no further segments follow this one.
    model.dataRepository.downloadM3u8Ts(episodeId, resource, item)
}
