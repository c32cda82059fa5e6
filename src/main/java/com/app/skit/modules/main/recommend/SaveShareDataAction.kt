package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope

/** Records a share of a drama episode on the server. */
class SaveShareDataAction(
    private val viewModel: RecommendFragmentViewModel,
    private val dramaId: Int,
    private val sketchId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.dataRepository.saveWxShare(dramaId, sketchId)
}
