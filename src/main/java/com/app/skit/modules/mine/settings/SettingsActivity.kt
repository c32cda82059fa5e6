/*
 * Builds the settings screen: the cache row clears app caches and deletes the logger CSV, the exit
 * row asks for confirmation before logging out, the recommend switch is saved to AppStorage, and
 * upgrade check results are observed. When AppStorage reports test play, the hidden section and
 * the exit row are hidden and no log upload listeners are attached. Otherwise, three quick taps on
 * the empty area reveal the upload log row, whose clicks call the view model at most once per 500
 * ms.
 */
package com.app.skit.modules.mine.settings

import android.os.Bundle
import android.view.View
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.databinding.ActivitySettingsBinding
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.mvvm.MvvmActivity
import com.suke.widget.SwitchButton
import config.BindingConfig
import dialog.CommonDialog
import ext.throttleClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Route
import ui.BarUtils
import utils.AppDirs
import app.skit.utils.CacheCleaner
import java.io.File

@Route(hostAndPath = "mine/settings")
class SettingsActivity : MvvmActivity<ActivitySettingsBinding, SettingsActivityViewModel>() {

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.activity_settings, 6, viewModel)
    override val viewModel: SettingsActivityViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBar(this, 0, true)
        BarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener { this.finish() }
        // Observing with this activity as lifecycle owner stops upgrade results from being
        // delivered once the screen is destroyed.
        observeUpgradeData()
        dataBinding.rllClearCacheLayout.setOnClickListener {
            CacheCleaner.instance.clearAll(this@SettingsActivity)

            // The path is the logger directory plus a separator, so the target is skit_log.csv
            // inside it; a missing file is skipped without error.
            val fileDirPath = AppDirs.getDirPath("logger") + File.separatorChar
            val logFile = File(fileDirPath, String.format("%s.csv", "skit_log"))
            if (logFile.exists()) {
                logFile.delete()
            }
            ToastUtils.showShort("清除成功")
        }
        dataBinding.rllExitAppLayout.setOnClickListener {
            CommonDialog.Builder(
                this,
                description = "确定要退出登录吗？",
                onClickOk = LogoutAction(this),
                cancelable = false
            )
                .show()
        }
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the value back to storage.
        dataBinding.switchRecommend.isChecked = AppStorage.instance.recommendChecked
        dataBinding.switchRecommend.setOnCheckedChangeListener { view, isChecked ->
            saveRecommendChecked(view, isChecked)
        }

        if (AppStorage.instance.isTestPlay) {
            dataBinding.testPlayHiddenLayout.visibility = View.GONE
            dataBinding.rllExitAppLayout.visibility = View.GONE
        } else {
            dataBinding.testPlayHiddenLayout.visibility = View.VISIBLE
            dataBinding.rllExitAppLayout.visibility = View.VISIBLE
        }
        // The array length must match the count given to the listener. Taps at 0, 400 and 900 ms
        // reveal the upload row, because the oldest hit, 0, is no older than 900 minus 1000.
        val mHits = LongArray(3)
        if (!AppStorage.instance.isTestPlay) {
            dataBinding.emptyLayout.setOnClickListener(
                ClearCacheClickListener(
                    mHits,
                    1000L, 3, this
                )
            )
            dataBinding.rllUploadLog.throttleClick(500) {
                viewModel.uploadLog()
            }
        }

    }

    private fun saveRecommendChecked(buttonView: SwitchButton, isChecked: Boolean) {
        AppStorage.instance.recommendChecked = isChecked
    }

    fun observeUpgradeData() {
        viewModel.upgradeLiveData.observe(this, FunctionObserver(UpgradeCheckCallback))
    }
}
