/*
 * Callback that shows the view model's loading dialog each time it is invoked.
 */
package com.app.skit.modules.main.video.play

internal class ShowLoadingAction constructor(private val viewModel : VideoPlayActivityViewModel2) :
    () -> Unit {
    override fun invoke() {
        viewModel.loadingDialog.show()
    }
}
