/*
 * Backs the settings screen by checking for app updates, routing to sign-out or login, and
 * uploading a log file. Network work runs inside hpHttpRequest blocks, logout clears the session
 * and local data before it navigates, and the log upload keeps a loading dialog up until success
 * or failure.
 */
package com.app.skit.modules.mine.settings

import com.app.skit.data.models.UpgradeModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pelnono.common.mvvm.MvvmViewModel
import dialog.LoadingDialog
import app.service.LogUploader
import network.hpHttpRequest
import router.Router
import session.UserSession

class SettingsActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel() {
    val upgradeLiveData = UnPeekLiveData<UpgradeModel>()
    fun checkUpdate() {
        hpHttpRequest {
            block = {
                dataRepository.checkUpdate {
                    // Null results are dropped, so observers of upgradeLiveData never receive
                    // null.
                    if (it != null) upgradeLiveData.value = it
                }
            }
            apiCall = 2
        }
    }

    fun openSignOut() {
        Router.getInstance().build("mine/settings/signOut").navigation()
    }

    fun logout() {
        UserSession.logout()
        // Both stores are cleared before the login route opens.
        localRepository.clear()
        Router.getInstance().build("index/login").withBoolean("agree", true).navigation()
        // Finishing MainActivity takes it out of the back stack behind the login screen.
        ActivityUtils.finishActivity(MainActivity::class.java)
    }

    fun uploadLog() {
        val loadingDialog = LoadingDialog(ActivityUtils.getTopActivity())
        loadingDialog.show()
        // The first callback gets the log path to send, and the second handles a failure to
        // produce it.
        LogUploader.getInstance().uploadLog({ logPath: String ->
            hpHttpRequest {
                block = {
                    dataRepository.uploadLog(logPath) {
                        loadingDialog.dismiss()
                        ToastUtils.showShort("上传成功")
                    }
                }
                // Every failure path dismisses the dialog before showing the retry toast.
                onError = {
                    loadingDialog.dismiss()
                    ToastUtils.showShort("上传失败，请重新操作")
                }
            }
        }, {
            loadingDialog.dismiss()
            ToastUtils.showShort("上传失败，请重新操作")
        })
    }
}
