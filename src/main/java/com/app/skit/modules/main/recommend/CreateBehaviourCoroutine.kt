/*
 * Runs as a suspending block that records a behaviour for one sketch id through the view model's
 * data repository.
 */
package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope

class CreateBehaviourCoroutine(
    private val viewModel: RecommendFragmentViewModel,
    private val sketchId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getDataRepository().createBehaviour(sketchId)
    }
}
