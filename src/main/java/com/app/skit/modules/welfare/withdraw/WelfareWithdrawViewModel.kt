/*
 * Drives a withdrawal screen. On creation it fetches the user profile and the withdraw options,
 * exposing both as LiveData with the first option pre-selected. createOrder shows a loading dialog
 * and submits a withdrawal. Error codes 1008 and 1009 instead open a WeChat-binding or
 * phone-binding dialog, whose callbacks run the binding requests here. The phone dialog is kept in
 * callback so SMS sending can drive its countdown display and a successful bind can close it.
 */
package com.app.skit.modules.welfare.withdraw

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.ApiException
import app.network.launchMvvmRequest
import app.network.toErrorMessage
import app.ui.ShareTool
import app.ui.TopActivityDialog
import dialog.LoadingDialog
import com.app.skit.data.models.UserModel
import com.app.skit.data.models.WithdrawConfigModel
import com.app.skit.data.repository.DataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.drake.interval.Interval
import com.pelnono.common.mvvm.MvvmViewModel
import dialog.BindMobileDialog
import dialog.BindWechatDialog
import java.util.concurrent.TimeUnit

class WelfareWithdrawViewModel(private val repository: DataRepository) : MvvmViewModel() {
    /**
     * Holds the running SMS countdown so a new send can cancel the previous one and onCleared can
     * stop it.
     */
    private var countDownTimer: Interval? = null;

    private val withdrawConfigs = MutableLiveData<List<WithdrawConfigModel>>()
    /**
     * Bound to whichever activity is on top at first use and then reused until that activity is
     * destroyed.
     */
    private val loadingDialog: LoadingDialog by TopActivityDialog { LoadingDialog(ActivityUtils.getTopActivity()) }

    /**
     * Set only when the phone-binding dialog is built. Countdown ticks and bindMobile success act
     * on it through safe calls, so they do nothing while it is null.
     */
    private var callback: BindMobileDialog.Builder? = null

    /**
     * Seconds left on the SMS countdown, starting at 0 before any code is sent.
     */
    private val countdownSeconds = MutableLiveData<Int>(0)

    private val userInfo = MutableLiveData<UserModel>()

    init {
        // 启动时立即加载用户信息
        loadUserInfo()
        loadWithdrawConfigList()
    }

    /**
     * A null list from the repository becomes empty, so firstOrNull selects nothing and observers
     * still receive an empty list.
     */
    private fun loadWithdrawConfigList() {
        launchMvvmRequest {
            block = {
                repository.getWithdrawConfigList { list ->
                    val configs = list ?: emptyList()

                    // 默认选中第一个
                    configs.firstOrNull()?.selected = true

                    withdrawConfigs.value = configs
                }
            }
        }
    }

    fun getUserInfo(): LiveData<UserModel> {
        return userInfo
    }

    /**
     * Exposed as MutableLiveData, so callers can also replace the list.
     */
    fun getWithdrawConfigs(): MutableLiveData<List<WithdrawConfigModel>> = withdrawConfigs

    /**
     * Returns the shared loading dialog, so order creation and WeChat binding show and dismiss the
     * same instance.
     */
    private fun getWechatDialog(): LoadingDialog {
        return loadingDialog
    }

    fun createOrder(config: WithdrawConfigModel) {
        getWechatDialog().show()

        launchMvvmRequest {
            block = {
                repository.withdraw(config.configId, config.amount){
                    // Success dismisses here, and onComplete dismisses again afterwards.
                    getWechatDialog().dismiss()
                    uiEvent().toastEvent().value = "\u63d0\u73b0\u6210\u529f";
                }
            }
            onError = { error ->
                if (error is ApiException) {
                    Log.e("WithdrawActivity", "createOrder error code: ${error.code}")
                    // Code 1008 opens a non-cancelable WeChat-binding dialog whose callback runs
                    // bindWechat.
                    if (error.code == 1008) {
                        BindWechatDialog.Builder(ActivityUtils.getTopActivity(), callback = {
                            bindWechat()
                        }, cancelable = false).show();
                    } else if (error.code == 1009) {
                        // Code 1009 builds a non-cancelable phone-binding dialog. Its first
                        // callback sends an SMS code for the entered number, and the second
                        // submits the number and code. It is stored so the countdown and
                        // bindMobile can reach it.
                        callback = BindMobileDialog.Builder(ActivityUtils.getTopActivity(), callback = {
                          loadSmsCode(it)
                        }, callback2 = { phone, code ->
                            bindMobile(phone, code)
                        }, cancelable = false)
                        callback?.show()

                    } else {
                        uiEvent().toastEvent().value = error.toErrorMessage()
                    }
                } else {
                    uiEvent().toastEvent().value = error.toErrorMessage()
                }
            }

            // Runs after either outcome, so the loading dialog closes whichever branch ran.
            onComplete ={
                getWechatDialog().dismiss()
            }
        }
    }

    private fun bindMobile(mobile: String, code: String) {
        launchMvvmRequest {
            block = {
                repository.bindMobile(mobile, code) {
                    uiEvent().toastEvent().value = "\u7ed1\u5b9a\u6210\u529f"
                    loadUserInfo()
                    callback?.dismiss()
                }
            }
            loadType = 2
        }
    }

    private fun loadSmsCode(phone: String) {
        launchMvvmRequest {
            block = {
                repository.sendCodeWithdraw(phone) {
                    uiEvent().toastEvent().value = "\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536"
                    // The countdown starts only inside the success callback, after the send
                    // request has gone through.
                    startCountdown()
                }
            }
            loadType = 2
        }
    }

    private fun bindWechat() {
        launchMvvmRequest {
            block = {
                val shareTool =
                    ShareTool.getInstanceLazy().enableAuthOnUserInfo(
                        ActivityUtils.getTopActivity()
                    )

                shareTool.fetchWeChatInfo(ActivityUtils.getTopActivity(), {
                    // Of the three callbacks, the first shows the loading dialog, the second binds
                    // the returned openId, and the third dismisses the dialog and toasts the text
                    // it receives.
                    getWechatDialog().show()
                }, {
                    bindWechatWithOpenId(it.openId)
                }, {
                    getWechatDialog().dismiss()
                    uiEvent().toastEvent().value = it
                })
            }
        }
    }

    private fun bindWechatWithOpenId(openId: String) {
        launchMvvmRequest {
            block = {
                repository.bindWechat(openId) {
                    uiEvent().toastEvent().value = "\u7ed1\u5b9a\u6210\u529f";
                }
            }
            // Dismisses the dialog and reloads the profile whether the bind succeeded or failed.
            onComplete = {
               getWechatDialog().dismiss()
                loadUserInfo()
            }
        }
    }

    fun loadUserInfo() {
        launchMvvmRequest {
            block = {
                repository.userInfo {
                    // A null user leaves the previously posted profile in place.
                    it?.let { user ->
                        userInfo.value = user
                    }
                }
            }
        }
    }

    fun getCountdownLiveData(): LiveData<Int> = countdownSeconds

    private fun startCountdown() {
        // Counts 60 ticks one second apart; a tick where count is 1 shows 59, and finish forces the
        // shown value back to 0.
        countDownTimer?.cancel()
        countDownTimer = Interval(60, 1, TimeUnit.SECONDS)
            .subscribe {
                // For example, a tick with count 30 posts 30 to both the LiveData and the dialog.
                val seconds = (60 - count.toInt())
                countdownSeconds.value = seconds
                callback?.updateCountdownView(seconds)
            }
            .finish {
                // 倒计时完成
                countdownSeconds.value = 0
                callback?.updateCountdownView(0)
            }.start();
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending ticks so they no longer write to the LiveData or the dialog after the
        // ViewModel is cleared.
        countDownTimer?.cancel()
    }
}
