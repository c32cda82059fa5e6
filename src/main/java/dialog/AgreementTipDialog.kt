/*
 * Shows a blocking agreement prompt whose message has two orange clickable links, which open the
 * user agreement and the privacy policy in the app's web page. The message is built from nested
 * SpanText calls, innermost first: the intro sentence, the first link, a connector, the second
 * link, then the closing sentence. The confirm button closes the dialog and runs the callback. The
 * refuse button shuts the app down. Back press and outside touches are disabled, so one of the two
 * buttons must be used.
 */
package dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogAgreementTipBinding
import com.blankj.utilcode.util.ActivityUtils
import com.pelnono.common.base.dialog.base.BaseDialog
import movement.SpanMovementMethod
import router.Router
import spans.SpanText
import styles.ClickableSpanCreator
import kotlin.system.exitProcess

class AgreementTipDialog {
    @SuppressLint("SetTextI18n")
    class Builder(
        context: Context,
        private val callback: (() -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var binding: LayoutDialogAgreementTipBinding

        init {
            setContentLayout(R.layout.q0)
            contentView?.let { view ->
                binding = LayoutDialogAgreementTipBinding.bind(view)
                // Without this movement method the clickable spans in the text would not react to
                // taps.
                binding.titleText.movementMethod = SpanMovementMethod.getInstance()
                binding.titleText.text = SpanText.append(
                    SpanText.appendSpan(
                        SpanText.append(
                            SpanText.appendSpan(
                                "请您务必仔细阅读，充分理解\"用户协议\"和\"隐私政策\"各条款，可点击",
                                "用户协议",
                                ClickableSpanCreator(Color.parseColor("#FF7F08")) {
                                    // Opens the "main/web" route, passing the page title and URL
                                    // as string extras. The privacy link below does the same with
                                    // its own pair.
                                    Router.newIntent().to("main/web")
                                        .putString("title", "用户协议")
                                        .putString(
                                            "url", "https://legal.example/user-agreement.html"
                                        )
                                        .navigate()
                                }),
                            "和"),
                        "隐私政策",
                        ClickableSpanCreator(Color.parseColor("#FF7F08")) {
                            Router.newIntent().to("main/web")
                                .putString("title", "隐私政策")
                                .putString("url", "https://legal.example/privacy-policy.html")
                                .navigate()
                        }),
                    "进行阅读；点击\"同意\"后方可正常使用app，点击拒绝退出使用app")
                // Refusing dismisses, calls ActivityUtils.finishAllActivities(), then ends the process with status 0; nothing
                // after exitProcess runs.
                binding.btnActionCancel.setOnClickListener {
                    dismiss()
                    ActivityUtils.finishAllActivities()
                    exitProcess(0)
                }
                binding.btnActionConfirm.setOnClickListener {
                    // The callback runs only after the dialog has been dismissed.
                    dismiss()
                    callback?.invoke()
                }
            }
            // With both flags false, the dialog stays up until the user confirms or refuses.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }


}
