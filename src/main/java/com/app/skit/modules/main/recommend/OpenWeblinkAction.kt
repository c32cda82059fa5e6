package com.app.skit.modules.main.recommend

import com.app.skit.data.models.SketchModel
import router.Router

/**
 * Shows the login router when the model has no weblink, otherwise the share dialog.
 */
class OpenWeblinkAction(
    private val model: SketchModel,
    private val fragment: Recommend2Fragment,
) : () -> Unit {
    override fun invoke() {
        // Null and empty weblinks both go to login; only a non-empty link opens sharing.
        if (model.weblink.isNullOrEmpty()) {
            Router.getInstance().build("index/login").navigate(EmptySuccessCallback())
        } else {
            fragment.viewModel.showShareDialog(model)
        }
    }
}
