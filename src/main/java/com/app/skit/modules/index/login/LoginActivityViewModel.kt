/*
 * Runs the login screen's state and its two sign-in routes: carrier one-key login through RichAuth
 * and WeChat login through ShareTool. Agreement and loading state are held as LiveData. Both login
 * actions check that the user has agreed before doing anything else. The one-key route runs
 * pre-login if it has not yet succeeded, then opens the carrier auth page built by buildUiConfig,
 * and the token it returns goes to the backend. Both routes attach install data (invite code and
 * channel) before the backend call and end in onLoginSuccess, which saves the token and routes to
 * the splash screen. The launch-event reporting and audit-status lookups are independent requests
 * that share only the repository.
 */
package com.app.skit.modules.index.login

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.data.models.LoginModel
import com.app.skit.data.models.body.NotifyUcReq
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.mvvm.MvvmViewModel
import com.rich.oauth.callback.AuthLoginClickListener
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.callback.UncheckCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.AuthConstants
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import dialog.AgreementTipDialog
import helper.LoadingHelper
import log.LogUtils
import navigation.NavigationCallback
import network.hpHttpRequest
import org.json.JSONObject
import router.Postcard
import router.Router
import app.ui.ShareTool
import app.skit.utils.Navigator
import app.skit.utils.OpenInstallUtils
import dialog.LoadingDialog

/**
 * Uses localRepository only to save the session token, and repository for every network call.
 */
class LoginActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository,
) : MvvmViewModel() {

    /**
     * Set by the preLogin2 callbacks and read by startOneKeyLogin, so a successful pre-login lets
     * later presses go straight to the token request.
     */
    var preLoginSuccess = false
    val protocolChecked = MutableLiveData(false)
    private val _agreed = MutableLiveData(false)
    /**
     * Unlike _agreed, this starts with no value and stays so until preLogin2 or the WeChat flow
     * first sets it.
     */
    private val _loading = MutableLiveData<Boolean>()
    val agreed: LiveData<Boolean> get() = _agreed
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Bound to whichever activity is on top when the login button is pressed. Each press builds a new instance.
     */
    private var authDialog: LoadingDialog? = null

    /**
     * Reports the event, and only when the repository answers true does it dismiss the shared
     * LoadingHelper and send notifyUc. Request errors are swallowed by the empty handler, so a
     * failed report leaves the loading state to its owner.
     */
    fun uploadLaunchEvent(eventTracking: String) {
        //只上报以 uc 开头的事件
        if (eventTracking.startsWith("uc")) {
            hpHttpRequest {
                setBlock {
                    repository.getUcSbInfo(eventTracking, 1) { result ->
                        if (result) {
                            LoadingHelper.dismiss()
                            notifyUc()
                        }
                    }
                }
                setOnError {
                }
                setLoadType(1)
            }
        }
    }

    /**
     * Sends NotifyUcReq(1) as the follow-up to a successful report, and drops any error.
     */
    private fun notifyUc() {
        hpHttpRequest {
            setBlock {
                val req = NotifyUcReq(1)
                repository.notifyUc(req)
            }
            setOnError {

            }
        }
    }

    fun setAgreed(isAgreed: Boolean) {
        _agreed.value = isAgreed
    }

    /**
     * The result reaches onResult before it is written to AppStorage, so a caller reading
     * auditStatus inside onResult still sees the previous value. A true result stores 1 and false
     * stores 0.
     */
    fun getVerAuditStatus(
        onResult: ((Boolean) -> Unit)? = null
    ) {
        hpHttpRequest {
            setBlock {
                repository.getVerAuditStatus {
                    onResult?.invoke(it)
                    if (it) {
                        AppStorage.getInstance().auditStatus = 1
                    } else {
                        AppStorage.getInstance().auditStatus = 0
                    }
                }
            }
            setOnError {

            }
            setLoadType(2)
        }
    }

    /**
     * Passing onStart marks this as a user-driven attempt, so only then is the loading flag
     * raised. The bare preLogin() call warms up the carrier SDK silently. Both outcomes clear
     * loading and record the result in preLoginSuccess before running the matching callback.
     */
    fun preLogin2(
        onStart: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null) {
        var isDebugMode = false
        if (onStart != null) {
            _loading.value = true
        }
        RichAuth.getInstance().setDebugMode(isDebugMode)
        RichAuth.getInstance().setOverTime(8000)
        // The top activity is read at call time, so the SDK binds to whatever screen is in front
        // when pre-login starts.
        RichAuth.getInstance().preLogin(ActivityUtils.getTopActivity(), object : PreLoginCallback {

            override fun onPreLoginSuccess() {
                preLoginSuccess = true
                _loading.value = false
                onStart?.invoke()
                LogUtils.e("LoginActivity", "onPreLoginSuccess")
            }

            override fun onPreLoginFailure(p0: String?) {
                preLoginSuccess = false
                _loading.value = false
                onFailure?.invoke()
                LogUtils.e("LoginActivity", "onPreLoginFailure p0: $p0")
            }
        })
    }

    /**
     * Opens the carrier auth page with a config that has no onLoginComplete hook. A token failure
     * is only logged, while a token success goes on to the backend login.
     */
    private fun fetchOneKeyToken() {
        val uiConfigBuild = buildUiConfig()
        val authHelper = RichAuth.getInstance()
        authHelper.login(ActivityUtils.getTopActivity(), uiConfigBuild, object : TokenCallback {
            override fun onTokenFailureResult(p0: String?) {
                LogUtils.e("LoginActivity", "onTokenFailureResult $p0")
            }

            override fun onTokenSuccessResult(token: String, carrier: String) {
                LogUtils.e(
                    "LoginActivity",
                    "onTokenSuccessResult carrier: $carrier"
                )
                onekeyLogin(token, carrier)
            }

        })
    }

    /**
     * Waits for install data so the invite code, which may be null, and the channel travel with
     * the carrier token. The backend result is then handed to onLoginSuccess tagged "onekey".
     */
    private fun onekeyLogin(token: String, carrier: String) {
        OpenInstallUtils.fetchInstallData { data, channel ->
            hpHttpRequest {
                setBlock {
                    repository.oneKeyLogin(
                        token,
                        carrier,
                        data?.inviteCode,
                        channel
                    ) {
                        onLoginSuccess(it, "onekey")
                    }
                }
                setLoadType(2)
            }
        }
    }

    /**
     * Shared end point of both login routes. A null model or token is saved as an empty string.
     * LoginActivity is finished before navigating, and again in the router's success callback.
     * registerType, which is "onekey", "wechat" or null, reaches the splash screen as the
     * "register_type" extra.
     */
    private fun onLoginSuccess(data: LoginModel?, registerType: String? = null) {
        AppStorage.getInstance().isTestPlay = false
        AppStorage.getInstance().agree = true
        localRepository.saveToken(data?.token ?: "")
        ActivityUtils.finishActivity(LoginActivity::class.java)
        Router.getInstance().build("index/splash").putString("register_type", registerType)
            .navigate(object : NavigationCallback() {
                override fun onSuccess(postcard: Postcard) {
                    ActivityUtils.finishActivity(LoginActivity::class.java)
                }
            })
    }

    /**
     * An unset value counts as false, so the first toggle on a fresh null value yields true.
     */
    fun toggleAgreed() {
        _agreed.value = !(_agreed.value ?: false)
    }

    /**
     * The RelativeLayout exists only as the parent that inflate uses to resolve layout params.
     * With attachToRoot false, the returned view is the inflated layout itself, not the wrapper.
     * One view closes the auth page; the other opens phone login and then closes the page.
     */
    private fun createAuthView(): View {
        val topActivity = ActivityUtils.getTopActivity()
        val layout = RelativeLayout(topActivity)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layout.layoutParams = layoutParams
        val alphaLoginView = LayoutInflater.from(topActivity)
            .inflate(R.layout.b2, layout, false)
        alphaLoginView.findViewById<AppCompatImageView>(R.id.r1).setOnClickListener {
            RichAuth.getInstance().closeOauthPage()
        }
        alphaLoginView.findViewById<AppCompatTextView>(R.id.f2).setOnClickListener {
            Navigator.toPhoneLogin()
            RichAuth.getInstance().closeOauthPage()
        }
        return alphaLoginView
    }

    /**
     * onLoginComplete fires when the login button on the auth page is pressed, before the loading
     * dialog appears, not after login ends.
     */
    fun buildUiConfig(
        onLoginComplete: (() -> Unit)? = null
    ): UIConfigBuild {
        val uiConfigBuild = UIConfigBuild.Builder()
        uiConfigBuild.setAuthContentView(createAuthView())
        uiConfigBuild.setStatusBar(0x00010000, false)
        uiConfigBuild.setFitsSystemWindows(false)
        //号码栏文字颜色
        uiConfigBuild.setNumberColor(Color.BLACK)
        //号码栏大小
        uiConfigBuild.setNumberSize(25, true)
        //号码栏偏移量
        uiConfigBuild.setNumberOffsetX(0)
        uiConfigBuild.setNumberOffsetY(240)
        //登录按钮
        //登录按钮背景
        uiConfigBuild.setLoginBtnBg(R.drawable.f)
        //登录按钮的文字内容
        uiConfigBuild.setLoginBtnText("手机号码一键登录")
        //登录按钮的文字大小
        uiConfigBuild.setLoginBtnTextSize(16)
        uiConfigBuild.setLoginBtnTextBold(true)
        //登录按钮宽度和高度
        uiConfigBuild.setLoginBtnWidth(320)
        uiConfigBuild.setLoginBtnHight(48)
        //登录按钮偏移量和左右边距
        uiConfigBuild.setLogBtnOffsetY_B(240)
        uiConfigBuild.setLogBtnMarginLeft(20)
        uiConfigBuild.setLogBtnMarginRight(20)
        //点击登录后自动关闭授权页
        uiConfigBuild.setAutoClosAuthPage(true)
        //协议勾选框默认不勾选
        uiConfigBuild.setProtocolSelected(false)
        //未勾选协议时弹出二次确认弹窗
        uiConfigBuild.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_SECONDAUTHDIALOG)
        //未勾选协议时的提示文字
        uiConfigBuild.setCheckTipText("请阅读并同意《用户协议》、《隐私协议》")
        //第一个协议的名字和地址
        uiConfigBuild.setProtocol("用户协议", "https://agreements.example/user-terms.html")
        //第二个协议的名字和地址
        uiConfigBuild.setSecondProtocol(
            "隐私协议",
            "https://agreements.example/privacy-policy.html"
        )
        //协议栏文字内容
        uiConfigBuild.setPrivacyContentText("我已阅读并同意\$\$运营商条款\$\$用户协议隐私协议")
        //是否展示书名号
        uiConfigBuild.setPrivacyBookSymbol(true)
        //协议内容区域距离底部的偏移量
        uiConfigBuild.setPrivacyOffsetY_B(70)
        //协议文字大小
        uiConfigBuild.setPrivacyTextSize(14)
        //协议的颜色, 和隐私协议以外的文字颜色
        uiConfigBuild.setPrivacyColor(Color.parseColor("#FF7F08"), Color.parseColor("#333333"))
        //勾选框的位置
        uiConfigBuild.setCheckBoxLocation(1)
        //勾选框的宽度
        uiConfigBuild.setCheckBoxImageWidth(16)
        //勾选框的高度
        uiConfigBuild.setCheckBoxImageheight(16)
        //协议页标题栏的背景色
        uiConfigBuild.setPrivacyNavBgColor(Color.WHITE)
        //协议页标题栏的文字颜色
        uiConfigBuild.setPrivacyNavTextColor(Color.BLACK)
        uiConfigBuild.setAutoClosAuthPage(true)
        //授权页语言类型
        uiConfigBuild.setAppLanguageType(0)
        // authDialog lives only between these two callbacks: start creates and shows a new dialog
        // on the current top activity, and complete dismisses it and clears the reference.
        uiConfigBuild.setAuthLoginClickListener(object : AuthLoginClickListener {
            override fun onLoginClickStart(p0: Context?, p1: JSONObject?) {
                LogUtils.e("LoginActivity", "onLoginClickStart p1: $p1")
                onLoginComplete?.invoke()
                authDialog = LoadingDialog(ActivityUtils.getTopActivity())
                authDialog?.show()
            }

            override fun onLoginClickComplete(context: Context?, json: JSONObject?) {
                LogUtils.e("LoginActivity", "onLoginClickComplete p1: $json")
                authDialog?.dismiss()
                authDialog = null
            }
        })
        // These three hooks and the back-press listener forward SDK events to the private handlers
        // below.
        uiConfigBuild.setOnCheckboxCheckedChange { isChecked ->
            onCheckboxChanged(isChecked)
        }
        uiConfigBuild.setCheckboxUnCheckedClickListener { context, json ->
            onCheckboxUnchecked(context, json)
        }
        uiConfigBuild.setUncheckDialogAuthLoginListener { context, callback ->
            showUncheckDialog(context, callback)
        }
        uiConfigBuild.setOnPressBackListener {
            onPressBack()
        }
        return uiConfigBuild.build()
    }

    /**
     * The dialog is built on the top activity rather than the passed context. Confirming it calls
     * onConfirm(true), which lets the SDK go on with login even though the checkbox was not
     * ticked.
     */
    private fun showUncheckDialog(
        context: Context?,
        callback: UncheckCallback
    ) {
        val topActivity = ActivityUtils.getTopActivity()
        AgreementTipDialog.Builder(topActivity) {
            callback.onConfirm(true)
        }.show()
    }

    private fun onCheckboxUnchecked(p0: Context?, p1: JSONObject?) {

    }

    private fun onCheckboxChanged(isChecked: Boolean) {

    }

    private fun onPressBack() {

    }

    /**
     * Without agreement it only shows a toast. With agreement it checks that WeChat is installed
     * through UMShareAPI, reporting a missing app through the UI toast event. Otherwise it fetches
     * the WeChat user info, raising loading while that runs.
     */
    fun loginByWeChat() {
        if (_agreed.value == true) {
            val isInstall = UMShareAPI.get(ActivityUtils.getTopActivity()).isInstall(ActivityUtils.getTopActivity(), SHARE_MEDIA.WEIXIN)
            if (!isInstall) {
                getUiEvent().getToastEvent().value =
                    "未安装微信"
            } else {
                ShareTool.getInstanceLazy().enableAuthOnUserInfo(ActivityUtils.getTopActivity())
                    .fetchWeChatInfo(
                        activity = ActivityUtils.getTopActivity(),
                        onLoading = {
                            _loading.value = true
                        },
                        onSuccess = { weChat ->
                            weChat.map?.keys?.forEach { key ->
                                LogUtils.e("LoginActivity", "key: $key")
                            }
                            OpenInstallUtils.fetchInstallData { data, channel ->
                                hpHttpRequest {
                                    // Sends openId, accessToken and refreshToken together with the
                                    // install data's invite code and channel, and passes the
                                    // result to onLoginSuccess tagged "wechat".
                                    setBlock {
                                        repository.loginByWechat(
                                            weChat.openId,
                                            weChat.accessToken,
                                            weChat.refreshToken,
                                            data?.inviteCode,
                                            channel
                                        ) {
                                            onLoginSuccess(it, "wechat")
                                        }
                                    }
                                    // Clears loading once the backend request finishes, because
                                    // the onSuccess branch leaves the flag raised. The onError
                                    // branch below clears it itself and shows the message.
                                    setOnComplete {
                                        _loading.value = false
                                    }
                                }
                            }
                        },
                        onError = {
                            _loading.value = false
                            getUiEvent().getToastEvent().value = it
                        }
                    )
            }
        } else {
            ToastUtils.showShort("请阅读并同意《用户协议》、《隐私协议》")
        }
    }

    /**
     * Example: agreed is true and preLoginSuccess is false. preLogin2 runs with an onStart, so
     * loading turns on. On success the token is fetched; on failure the user is sent to phone
     * login instead. When preLoginSuccess is already true, the token request starts at once.
     */
    fun startOneKeyLogin() {
        if (_agreed.value == true){
            if (preLoginSuccess) {
                fetchOneKeyToken()
            } else {
                preLogin2(
                    {
                        fetchOneKeyToken()
                    }, ::toPhoneLogin
                )
            }
        }else{
            ToastUtils.showShort("请阅读并同意《用户协议》、《隐私协议》")
        }
    }

    /**
     * Fallback target when pre-login fails, reached through the router path "index/login/phone".
     */
    private fun toPhoneLogin() {
        Router.getInstance().build("index/login/phone").navigate()

    }

    /** The carrier pre-login, started once the agreement is accepted. */
    fun preLogin() = preLogin2()
}
