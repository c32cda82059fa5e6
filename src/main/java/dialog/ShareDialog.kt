/*
 * Builds a bottom-anchored share picker with two targets, WeChat and WeChat Moments, whose icons
 * come from the Umeng platform definitions. Each target button passes its SHARE_MEDIA value to the
 * callback and then dismisses; the cancel button only dismisses. Icon resource ids are looked up
 * by name against the current top activity rather than the builder's context. Cancelable flags are
 * not set here, so the base builder's settings apply.
 */
package dialog

import android.content.Context
import android.view.Gravity
import com.app.skit.R
import com.app.skit.databinding.LayoutDialogShareBinding
import com.blankj.utilcode.util.ActivityUtils
import com.pelnono.common.base.dialog.base.BaseDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.common.ResContainer

class ShareDialog {

    /** The activity the picker opens over: what the invite actions (share.ShareInvite) share from. */
    fun requireContext(): Context = ActivityUtils.getTopActivity()

    class Builder(

        context: Context,
        val callback: ((SHARE_MEDIA) -> Unit)? = null

    ) : BaseDialog.Builder<Builder>(context) {

        lateinit var dataBinding: LayoutDialogShareBinding

        init {
            setContentView(R.layout.layout_dialog_share)

            getContentView()?.let {
                dataBinding = LayoutDialogShareBinding.bind(it)

                // toSnsPlatform() yields a platform object whose mIcon is a drawable name,
                // resolved to an id below.
                val weChat = SHARE_MEDIA.WEIXIN.toSnsPlatform()
                val weChatCircle = SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform()

                dataBinding.textView2.text = "微信"
                dataBinding.textView3.text = "朋友圈"
                // getResourceId searches the drawable type by that name, using the top activity
                // from ActivityUtils rather than the builder's own context.
                dataBinding.imageView1.setImageResource(
                    ResContainer.getResourceId(ActivityUtils.getTopActivity(), "drawable", weChat.mIcon)
                )
                dataBinding.imageView2.setImageResource(
                    ResContainer.getResourceId(ActivityUtils.getTopActivity(), "drawable", weChatCircle.mIcon)
                )
                dataBinding.button1.setOnClickListener {
                    // The chosen media reaches the callback before dismissal, so sharing can start
                    // while the picker is still showing.
                    callback?.invoke(SHARE_MEDIA.WEIXIN)
                    dismiss()
                }
                dataBinding.button2.setOnClickListener {
                    callback?.invoke(SHARE_MEDIA.WEIXIN_CIRCLE)
                    dismiss()
                }
                // Cancel closes the picker without calling the callback, so callers get no notice
                // of it.
                dataBinding.btnActionCancel.setOnClickListener {
                    dismiss()
                }
            }

            setAnimStyle(0)
            setGravity(Gravity.BOTTOM)
        }
    }

}
