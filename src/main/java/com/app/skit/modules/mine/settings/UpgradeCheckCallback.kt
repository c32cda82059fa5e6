/*
 * Handles upgrade check results: when the model needs an update it opens an upgrade dialog on the
 * current top activity, otherwise it shows a short already-latest toast.
 */
package com.app.skit.modules.mine.settings

import com.app.skit.data.models.UpgradeModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import dialog.UpgradeDialog

object UpgradeCheckCallback : (UpgradeModel) -> Unit
{
    override fun invoke(model: UpgradeModel)
    {
        showUpgradeDialog(model)
    }

    private fun showUpgradeDialog(model: UpgradeModel)
    {
        if (model.needUpdate) {
            UpgradeDialog.Builder(ActivityUtils.getTopActivity(), model).show()
        } else {
            ToastUtils.showShort("目前已是最新版")
        }
    }
}
