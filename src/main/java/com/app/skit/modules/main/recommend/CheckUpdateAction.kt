package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope

/** Asks the server for a newer app version; a result goes to the view model's upgradeLiveData. */
class CheckUpdateAction(private val viewModel: RecommendFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataRepository.checkUpdate { model ->
            model?.let { viewModel.upgradeLiveData.value = it }
        }
    }
}
