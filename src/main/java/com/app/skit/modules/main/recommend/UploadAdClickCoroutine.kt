/*
 * Suspending block that uploads an ad click to the repository, passing 0 where the show upload
 * passes 1.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.AdsItem
import kotlinx.coroutines.CoroutineScope

class UploadAdClickCoroutine(
    private val viewModel: RecommendFragmentViewModel,
    private val item: AdsItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getDataRepository().advertiseSb(item, 0)
    }
}
