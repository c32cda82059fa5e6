package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope

/** Saves the watch progress of a drama on the server: the seconds watched of an episode. */
class SaveWatchSkitAction(
    private val viewModel: RecommendFragmentViewModel,
    private val sketchId: Long,
    private val seconds: Int,
    private val number: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.dataRepository.saveWatchSkitData(sketchId.toInt(), seconds, number, 0)
}
