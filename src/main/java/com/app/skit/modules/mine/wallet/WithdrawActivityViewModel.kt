/*
 * Backs the withdraw screen. On creation it loads the user and the payout configs, and it exposes
 * them as LiveData, preselecting the first config. createOrder sends a withdraw for the selected
 * config. Error code 1008 opens a WeChat binding flow: auth, then bindWechat, then a user reload.
 * Error code 1009 opens a mobile binding dialog: SMS code, then the countdown, then bindMobile.
 * pendingDialog links the mobile dialog to the countdown and bind callbacks, and one shared
 * loadingDialog spans the order and WeChat steps.
 */
package com.app.skit.modules.mine.wallet

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.models.PayConfigModel
import com.app.skit.data.models.UserModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.drake.interval.Interval
import com.pelnono.common.mvvm.MvvmViewModel
import dialog.BindMobileDialog
import dialog.BindWechatDialog
import java.util.concurrent.TimeUnit
import loading.LoadingDialog
import app.network.ApiException
import app.ui.TopActivityDialog
import network.hpHttpRequest
import network.toErrorMessage
import app.ui.ShareTool

class WithdrawActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {
    /**加载框*/
    private val loadingDialog by TopActivityDialog {
        // Bound to whichever activity is on top at first use; every later show and dismiss reuses
        // that one dialog until that activity is destroyed.
        LoadingDialog(ActivityUtils.getTopActivity())
    }

    // 倒计时相关变量
    private val _countdown = MutableLiveData<Int>(0)
    val countdown: LiveData<Int> get() = _countdown
    private var countdownInterval: Interval? = null

    // 存储待绑定的对话框引用
    private var pendingDialog: BindMobileDialog.Builder? = null

    // 开始倒计时
    private fun startCountdown() {
        // 创建 60 秒倒计时，每秒回调一次
        countdownInterval?.cancel()
        // The earlier timer was cancelled just above, so a repeated code request restarts at 60
        // instead of leaving two timers writing the same countdown.
        countdownInterval = Interval(60, 1, TimeUnit.SECONDS) // 60秒，间隔为1秒
            .subscribe {
                // 每次倒计时更新时的回调
                val remainingTime = 60 - (this.count.toInt())
                _countdown.value = remainingTime
                // This does nothing unless a mobile binding dialog has been opened by createOrder.
                pendingDialog?.updateCountdownView(remainingTime)
            }
            .finish {
                // 倒计时结束时的回调
                _countdown.value = 0
                // On finish, both the LiveData and the dialog reset to 0, so the resend button
                // state matches.
                pendingDialog?.updateCountdownView(0)
            }

        // 启动倒计时
        countdownInterval?.start()
    }

    override fun onCleared() {
        // Cancelling stops tick callbacks from writing LiveData or the dialog after the view model
        // is gone.
        countdownInterval?.cancel()
        super.onCleared()
    }

    private val _configList = MutableLiveData<List<PayConfigModel>>()
    val configList: LiveData<List<PayConfigModel>> get() = _configList

    private val _selectedPayConfig = MutableLiveData<PayConfigModel>()
    val selectedPayConfig: LiveData<PayConfigModel> get() = _selectedPayConfig

    private val _user = MutableLiveData<UserModel>()
    val user: LiveData<UserModel> get() = _user

    /**
     * This only publishes the value. The model's selected flag is set only for the first config,
     * in loadConfigList.
     */
    fun setSelectedPayConfig(value: PayConfigModel) {
        _selectedPayConfig.value = value
    }

    /**
     * Both requests start as soon as the view model is built.
     */
    init {
        loadUserInfo()
        loadConfigList()
    }

    fun loadUserInfo() {
        hpHttpRequest {
            block = {
                repository.userInfo {
                    // A null result keeps the previously published user.
                    if (null != it) _user.value = it
                }
            }
        }
    }

    private fun bindMobile(phoneNumber: String, code: String) {
        hpHttpRequest {
            block = {
                repository.bindMobile(phoneNumber, code) {
                    // After success, the user is reloaded so the bound mobile shows, and the
                    // pending dialog is closed.
                    uiChange.toastMessage().value = "绑定成功"
                    loadUserInfo()
                    pendingDialog?.dismiss()
                }
            }
            loadType = 2
        }
    }

    /**
     * The loading dialog is shown by the auth callback. On error it is dismissed here; on success
     * the openId goes to bindWechat, whose onComplete dismisses it.
     */
    private fun openWechatLogin() {
        hpHttpRequest {
            block = {
                ShareTool.getInstance()
                    .enableAuthOnUserInfo(ActivityUtils.getTopActivity())
                    .fetchWeChatInfo(
                        ActivityUtils.getTopActivity(),
                        loading = {
                            loadingDialog.show()
                        },
                        success = {
                            bindWechat(it.openId)
                        },
                        error = { errMsg ->
                            loadingDialog.dismiss()
                            uiChange.toastMessage().value = errMsg
                        }
                    )
            }
        }
    }

    private fun bindWechat(openId: String) {
        hpHttpRequest {
            block = {
                repository.bindWechat(openId) {
                    uiChange.toastMessage().value = "绑定成功"
                }
            }
            // This closes the loading dialog opened during WeChat auth and refreshes the user.
            onComplete = {
                loadingDialog.dismiss()
                loadUserInfo()
            }
        }
    }

    private fun loadConfigList() {
        hpHttpRequest {
            block = {
                repository.payConfigList {
                    // The first config becomes the default. For example, [A, B] marks A selected
                    // and publishes A; an empty list leaves the selection unset but still
                    // publishes the empty list.
                    val selected = it.firstOrNull()
                    selected?.let { model ->
                        model.selected = true
                        _selectedPayConfig.value = model
                    }
                    _configList.value = it
                }
            }
            loadType = 2
        }
    }

    fun createOrder() {
        // Without a selection nothing is sent and no loading dialog appears.
        val selected = _selectedPayConfig.value ?: return
        loadingDialog.show()

        hpHttpRequest {
            block = {
                repository.withdraw(
                    selected.configId,
                    selected.amount ?: 0.0
                ) {
                    // The dialog is also dismissed in onComplete, so it closes on failure paths
                    // too.
                    loadingDialog.dismiss()
                    uiChange.toastMessage().value = "提现成功"
                }
            }
            onError = {
                if (it is ApiException) {
                    Log.e("WithdrawActivity", "createOrder error code: ${it.code}")
                    // Code 1008 opens a non-cancelable WeChat binding dialog whose confirm starts
                    // WeChat auth.
                    if (it.code == 1008) {
                        BindWechatDialog.Builder(
                            context = ActivityUtils.getTopActivity(),
                            callback = {
                                openWechatLogin()
                            }, cancelable = false
                        )
                            .show()
                    } else if (it.code == 1009) {
                        // The dialog is kept in pendingDialog so the countdown and the bindMobile
                        // success can reach it. Each new 1009 error replaces it.
                        pendingDialog = BindMobileDialog.Builder(
                            context = ActivityUtils.getTopActivity(),
                            onGetCode = {
                                // 调用发送验证码接口
                                getSmsCode(it)
                            },
                            callback = { mobile, code ->
                                bindMobile(mobile, code)
                            }, cancelable = false
                        )
                        pendingDialog?.show()

                    } else {
                        // Any other API code, like non-API errors below, is only shown as a toast.
                        uiChange.toastMessage().value = it.toErrorMessage()
                    }
                } else {
                    uiChange.toastMessage().value = it.toErrorMessage()
                }
            }
            onComplete = {
                loadingDialog.dismiss()
            }
        }
    }

    private fun getSmsCode(mobile: String) {
        hpHttpRequest {
            block = {
                repository.sendCodeWithdraw(mobile) {
                    uiChange.toastMessage().value = "验证码发送成功，请注意查收"
                    // The countdown starts only after the code was sent successfully.
                    startCountdown()
                }
            }
            loadType = 2
        }
    }

}
