/*
 * Suspend action that fetches the user sign data and publishes its invite link to the view model
 * and to the optional onResult.
 */
package com.app.skit.modules.main.video.play

import kotlinx.coroutines.CoroutineScope

class InviteLinkFetch(
    private val viewModel: VideoPlayActivityViewModel2,
    private val onResult: ((String) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apiService.userSignList {
            // A null response or link gives an empty string in both places.
            viewModel.inviteLink.setValue(it?.inviteLink.orEmpty())
            onResult?.invoke(it?.inviteLink.orEmpty())
        }
    }
}
