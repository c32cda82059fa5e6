/*
 * Suspending block that uploads that an ad was shown, passing 1 where the click upload passes 0.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.AdsItem
import kotlinx.coroutines.CoroutineScope

class UploadAdShowCoroutine(
    private val viewModel: RecommendFragmentViewModel,
    private val item: AdsItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getDataRepository().advertiseSb(item, 1)
    }
}
