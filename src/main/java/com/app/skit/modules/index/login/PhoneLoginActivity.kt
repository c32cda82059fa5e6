/*
 * Runs a phone-number login screen that hands its actions to PhoneLoginActivityViewModel and
 * redraws itself from the view model's LiveData. initView wires the clicks: back finishes the
 * activity, and login calls viewModel.login through a listener set up with a 500 value. It then
 * observes checked, countdownSeconds and codeSent to swap the checkbox icon, update the code
 * button, and move focus to the code field. The agreement line is built from nested span calls,
 * with two clickable parts that open the "main/web" route with a title and a url.
 */
package com.app.skit.modules.index.login

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.app.skit.R
import com.app.skit.databinding.ActivityPhoneLoginBinding
import com.pelnono.common.mvvm.MvvmActivity
import clickspan.ClickableSpanCreator
import movement.LinkMovementMethodCompat
import mvvmconfig.BindingConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import route.Route
import router.Router
import span.SpanUtils
import statusbar.BarUtils
import app.file.KeyboardUtils
import viewext.setThrottledClickListener

@Route(hostAndPath = "index/login/phone")
class PhoneLoginActivity : MvvmActivity<ActivityPhoneLoginBinding, PhoneLoginActivityViewModel>() {

    override val viewModel: PhoneLoginActivityViewModel by viewModel()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_phone_login, 6, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.applyStatusBar(this, 0, true)
        dataBinding.btnBack.setOnClickListener {
            finish()
        }

        dataBinding.btnLogin.setThrottledClickListener(500) {
            viewModel.login()
        }

        // Only the image changes here; the checked value itself is owned and toggled by the view
        // model.
        viewModel.checked.observe(this) { isChecked ->
            if (isChecked) {
                dataBinding.ivCheck.setImageResource(R.mipmap.ic_checked)
            } else {
                dataBinding.ivCheck.setImageResource(R.mipmap.ic_unchecked)
            }
        }

        dataBinding.tvAgreement.apply {
            // 设置 MovementMethod 为 LinkMovementMethodCompat 实例。
            // 为确保点击事件能被处理，必须调用此方法。
            movementMethod = LinkMovementMethodCompat.getInstance()
            // The spans nest inside out: the user-agreement link is appended to the prefix, then
            // the plain "和", then the privacy link, which yields 登录即代表同意《用户协议》和《隐私政策》 with both
            // bracketed parts clickable.
            text = SpanUtils.appendSpan(
                SpanUtils.append(
                    SpanUtils.appendSpan(
                        "登录即代表同意",
                        "《用户协议》",
                        ClickableSpanCreator(
                            normalColor = Color.parseColor("#FF7F08"),
                            onClick = {
                                val intent = Router.getInstance().build("main/web")
                                    .putString("title", "用户协议")
                                    .putString("url", "https://agreement.example/user-agreement.html")
                                intent.navigate()
                            }
                        )
                    ),
                    "和"
                ),
                "《隐私政策》",
                ClickableSpanCreator(
                    normalColor = Color.parseColor("#FF7F08"),
                    onClick = {
                        val intent = Router.getInstance().build("main/web")
                            .putString("title", "隐私政策")
                            .putString("url", "https://agreement.example/privacy-policy.html")
                        intent.navigate()
                    }
                )
            )
        }

        viewModel.countdownSeconds.observe(this) { seconds ->
            if (seconds == 0) {
                dataBinding.rtvCode.setText(resources.getString(R.string.get_code))
                dataBinding.codeContainer.setBackgroundColor(Color.parseColor("#FF7F08"))
            } else {
                // For example, 30 is formatted into the count_down_time string, and the #40 alpha
                // prefix draws the same orange semi-transparent.
                dataBinding.rtvCode.setText(
                    String.format(resources.getString(R.string.count_down_time), seconds)
                )
                dataBinding.codeContainer.setBackgroundColor(Color.parseColor("#40FF7F08"))
            }
        }

        viewModel.codeSent.observe(this) {
            // Only a true value acts; false leaves focus and keyboard untouched.
            if (it) {
                findViewById<View>(R.id.etCode).apply {
                    // requestFocus has no effect on a view that is not focusable, so these flags
                    // must be set first.
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    KeyboardUtils.showSoftInput(this)
                }
            }
        }
    }

}
