/*
 * Holds the state of a phone-number login screen and runs its two actions. requestSmsCode checks
 * the number, asks the repository to send a code and, on success, starts a 60-second countdown
 * whose nonzero value blocks further requests. login checks number and code, fetches install data,
 * passes its invite code and message to mobileLogin, then saves the token, sets two AppStorage
 * flags and routes to the splash screen. The countdown Interval is shared by startCountdown and
 * onCleared, which cancels it.
 */
package com.app.skit.modules.index.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.AppStorage
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.pelnono.common.mvvm.MvvmViewModel
import http.hpHttpRequest
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.support.CallbackAdapter
import app.skit.utils.OpenInstallUtils
import java.util.concurrent.TimeUnit

class PhoneLoginActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    /**
     * Read only when an action runs; null is treated the same as an empty string.
     */
    val phone = MutableLiveData<String>()

    val verificationCode = MutableLiveData<String>()

    private val _checked = MutableLiveData(false)
    val checked: LiveData<Boolean> get() = _checked

    private val _tipMessage = MutableLiveData<String>()
    val tipMessage: LiveData<String> get() = _tipMessage

    private val _countdownSeconds = MutableLiveData(0)
    val countdownSeconds: LiveData<Int> get() = _countdownSeconds

    private val _codeSent = MutableLiveData<Boolean>()
    val codeSent: LiveData<Boolean> get() = _codeSent

    private var countDown: Interval? = null

    fun toggleChecked() {
        // A null value counts as false, so the first toggle yields true.
        _checked.value = !(checked.value ?: false)
    }

    fun setChecked(isChecked: Boolean) {
        _checked.value = isChecked
    }

    fun requestSmsCode() {
        // A new code can only be requested once the countdown has finished
        if (countdownSeconds.value != 0) return
        // orEmpty makes a null number hit the empty-number toast rather than the format check.
        val phoneNum = phone.value.orEmpty()
        if (phoneNum.isEmpty()) {
            uiEvent().toastMessage().value = "请输入手机号"
            return
        }
        if (!RegexUtils.isMobileSimple(phoneNum)) {
            uiEvent().toastMessage().value = "请输入正确的手机号码"
            return
        }
        hpHttpRequest {
            setBlock {
                repository.sendCode(phoneNum) {
                    uiEvent().toastMessage().value = "验证码发送成功，请注意查收"
                    startCountdown()
                    _codeSent.value = true
                }
            }
            setLoadType(2)
        }
    }

    fun login() {
        val phoneNum = phone.value.orEmpty()
        if (phoneNum.isEmpty()) {
            uiEvent().toastMessage().value = "请输入手机号"
            return
        }
        if (!RegexUtils.isMobileSimple(phoneNum)) {
            uiEvent().toastMessage().value = "请输入正确的手机号码"
            return
        }
        val code = verificationCode.value.orEmpty()
        if (code.isEmpty()) {
            uiEvent().toastMessage().value = "请输入验证码"
            return
        }
        // The login request is built inside the install-data callback, so it starts only once that
        // answers; a null data passes a null invite code.
        OpenInstallUtils.fetchInstallData { data, msg ->
            hpHttpRequest {
                setBlock {
                    repository.mobileLogin(
                        phoneNum,
                        code,
                        data?.inviteCode,
                        msg
                    ) {
                        uiEvent().toastMessage().value = "登录成功"
                        // A null response or token is saved as an empty string rather than
                        // skipped.
                        localRepository.saveToken(it?.token.orEmpty())
                        AppStorage.getInstance().isTestPlay = false
                        AppStorage.getInstance().agree = true
                        Router.with().hostAndPath("index/splash")
                            .putString("register_type", "mobile")
                            .forward(object : CallbackAdapter() {
                                // Both login screens close only after the splash route succeeds,
                                // so a failed route leaves the user here.
                                override fun onSuccess(result: RouterResult) {
                                    ActivityUtils.finishActivity(LoginActivity::class.java)
                                    ActivityUtils.finishActivity(PhoneLoginActivity::class.java)
                                }
                            })
                    }
                }
                setLoadType(2)
            }
        }
    }

    // 60-second countdown before another code may be requested
    private fun startCountdown() {
        // The reference is kept so onCleared can cancel it; the shown value is 60 minus ticks so
        // far, e.g. count 5 shows 55.
        countDown = Interval(60, 1, TimeUnit.SECONDS).subscribe {
            _countdownSeconds.value = 60 - count.toInt()
        }.finish {
            // Resetting to 0 reopens the guard at the top of requestSmsCode.
            _countdownSeconds.value = 0
        }.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Null when no code was sent; cancelling stops ticks from writing to LiveData after the
        // view model is cleared.
        countDown?.cancel()
    }
}
