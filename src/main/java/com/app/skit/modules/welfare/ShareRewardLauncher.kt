/*
 * Loads the invite link and passes it to a ShareResultHandler that uses key as its prefix.
 */
package com.app.skit.modules.welfare

class ShareRewardLauncher(
    private val fragment: Welfare2Fragment,
    private val key: String,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadInviteLink(
            ShareResultHandler(key, fragment)::onShareResult
        )
    }
}
