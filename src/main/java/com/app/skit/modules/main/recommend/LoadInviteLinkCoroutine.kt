package com.app.skit.modules.main.recommend

import kotlinx.coroutines.CoroutineScope

/** Loads the user's invite link, keeps it as the view model's play URL and hands it to [block]. */
class LoadInviteLinkCoroutine(
    private val viewModel: RecommendFragmentViewModel,
    private val block: ((String) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataRepository.getInviteLink { link ->
            viewModel.getPlayUrl().value = link
            block?.invoke(link)
        }
    }
}
