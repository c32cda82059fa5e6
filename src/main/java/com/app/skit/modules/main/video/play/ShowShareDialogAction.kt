/*
 * No-argument action that shows the view model's share dialog when invoked.
 */
package com.app.skit.modules.main.video.play

class ShowShareDialogAction(
    private val viewModel: VideoPlayActivityViewModel2
) : () -> Unit {
    override fun invoke() {
        viewModel.shareDialog.show()
    }
}
