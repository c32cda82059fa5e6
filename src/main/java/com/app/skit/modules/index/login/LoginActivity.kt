package com.app.skit.modules.index.login

import app.file.clickWithDebounce
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.anno.AttrValueAutowiredAnno
import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.databinding.ActivityLoginBinding
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.mvvm.MvvmActivity
import com.umeng.socialize.UMShareAPI
import dialog.AgreementTipDialog
import router.Router
import org.koin.androidx.viewmodel.ext.android.viewModel
import t4.appendSpan
import t4.appendText
import android.text.method.LinkMovementMethod
import styles.ClickableSpanCreator
import config.BindingConfig
import statusbar.BarUtils

@RouterAnno(hostAndPath = "index/login")
class LoginActivity : MvvmActivity<ActivityLoginBinding, LoginActivityViewModel>() {
    /**
     * Filled by the router from the "agree" attribute; when true, initView marks the view model as
     * agreed and skips the whole audit-status and agreement-dialog branch.
     */
    @AttrValueAutowiredAnno("agree")
    public var agreed: Boolean = false

    override val viewModel: LoginActivityViewModel by viewModel()

    /**
     * Calls super first, then forwards every result to UMShareAPI so that its flows started from
     * this screen receive their callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(
            R.layout.activity_login,
            6,
            viewModel
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, 0, true)
        dataBinding.btnBack.setOnClickListener { finish() }
        // Chooses how consent is obtained: a preset flag wins, otherwise the stored auditStatus
        // decides (negative means fetch it, 1 means accept automatically, any other value means
        // ask through the dialog).
        if (agreed) {
            viewModel.setAgreed(true)
        } else {
            val auditStatus = AppStorage.getInstance().auditStatus
            if (auditStatus < 0) {
                // Audit status not known yet, fetch it first
                viewModel.getVerAuditStatus { status ->
                    if (status) {
                        // preLogin runs only while the stored agree flag is false; setting
                        // protocolChecked to true afterwards stops the checkbox handler from
                        // calling login again.
                        if (!AppStorage.getInstance().agree) {
                            this@LoginActivity.login()
                        }
                        viewModel.protocolChecked.value = true
                    } else {
                        // Compares with false, so a null agreed value shows no dialog at all.
                        if (viewModel.agreed.value == false) {
                            AgreementTipDialog.Builder(
                                this@LoginActivity
                            ) {
                                // This guard lets the dialog callback trigger login at most once,
                                // even if it fires after protocolChecked was already set
                                // elsewhere.
                                if (viewModel.protocolChecked.value != true) {
                                    if (!AppStorage.getInstance().agree) {
                                        this@LoginActivity.login()
                                    }
                                    viewModel.protocolChecked.value = true
                                }
                                Unit
                            }.show()
                        }
                    }
                }
            } else if (auditStatus == 1) {
                // Same handling as a fetched status of true, without waiting on a request.
                if (!AppStorage.getInstance().agree) {
                    login()
                }
                viewModel.protocolChecked.value = true
            } else {
                // Any non-negative status other than 1 falls through to the agreement dialog.
                if (viewModel.agreed.value == false) {
                    AgreementTipDialog.Builder(this@LoginActivity) {
                        if (viewModel.protocolChecked.value != true) {
                            if (!AppStorage.getInstance().agree) {
                                this@LoginActivity.login()
                            }
                            viewModel.protocolChecked.value = true
                        }
                        Unit
                    }.show()
                }
            }
        }
        // Toggling calls login only while protocolChecked is exactly false, so a null value or an
        // earlier automatic accept never repeats preLogin.
        clickWithDebounce(dataBinding.aivAgreementCheckbox, 500) {
            viewModel.toggleAgreed()
            if (viewModel.agreed.value == true && viewModel.protocolChecked.value == false) {
                this@LoginActivity.login()
            }
        }
        dataBinding.btnBack.setOnClickListener { finish() }
        // Both login buttons check agreed; without it they only show a toast asking the user to
        // accept the agreements.
        clickWithDebounce(dataBinding.btnLoginWechat, 500) {
            if (viewModel.agreed.value == true) {
                viewModel.loginByWeChat()
            } else {
                ToastUtils.showShort("请阅读并同意《用户协议》和《隐私政策》")
            }
        }
        clickWithDebounce(dataBinding.btnLogin, 500) {
            if (viewModel.agreed.value == true) {
                viewModel.startOneKeyLogin()
            } else {
                ToastUtils.showShort("请阅读并同意《用户协议》和《隐私政策》")
            }
        }
        // The checkbox image follows agreed, so setAgreed and toggleAgreed change only state and
        // never touch the view directly.
        viewModel.agreed.observe(this, Observer { agreed ->
            if (agreed) {
                dataBinding.aivAgreementCheckbox.setImageResource(R.mipmap.ic_agreement_checked)
            } else {
                dataBinding.aivAgreementCheckbox.setImageResource(R.mipmap.ic_agreement_unchecked)
            }
        })
        // The loading indicator mirrors the view model's loading flag.
        viewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        // The clickable spans below receive taps only with LinkMovementMethod installed.
        dataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Built from the inside out: the first appendSpan adds the user-agreement link, appendText
        // adds the joining word, and the outer appendSpan adds the privacy link; each link opens
        // the "main/web" route with its own title and url.
        dataBinding.tvAgreement.text =
            appendSpan(
                appendText(
                    appendSpan(
                        "登录即代表同意",
                        "《用户协议》",
                        ClickableSpanCreator(Color.parseColor("#FF7F08"), listener = {
                            Router.with().hostAndPath("main/web").putString("title", "用户协议")
                                .putString("url", "https://agreement.example/user-agreement.html")
                                .forward()
                        })
                    ), "和"
                ),
                "《隐私政策》",
                ClickableSpanCreator(Color.parseColor("#FF7F08"), listener = {
                    Router.with().hostAndPath("main/web").putString("title", "隐私政策")
                        .putString("url", "https://agreement.example/privacy-policy.html").forward()
                })
            )
    }

    /**
     * Single entry point used by the audit paths, the dialog callback and the checkbox, all of
     * which funnel into preLogin.
     */
    fun login() {
        viewModel.preLogin()
    }
}
