/*
 * Builds a centered image dialog that back press and outside touch can't cancel. The image loads
 * from the item's material, and tapping it runs callback without dismissing. The close button
 * dismisses the dialog and then runs onClose. The companion holds two process-wide flags that this
 * file never reads or writes.
 */
package dialog

import android.content.Context
import android.view.Gravity
import app.ui.loadUrl
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.LayoutDialogRecommendAdsBinding
import com.pelnono.common.base.dialog.base.BaseDialog

class RecommendAdsDialog {

    /**
     * The companion's fields belong to the class rather than to any one dialog, so every builder
     * and caller sees the same values.
     */
    companion object {

        var adShown: Boolean = false

        /** Whether the feed's chain of these dialogs is on screen. */
        var isShowing: Boolean = false

    }

    class Builder(

        context: Context,
        data: AdsItem,
        val callback: (() -> Unit)? = null,
        val onClose: (() -> Unit)? = null

    ) : BaseDialog.Builder<Builder>(context) {

        lateinit var dataBinding: LayoutDialogRecommendAdsBinding

        init {
            setContentView(R.layout.layout_dialog_recommend_ads)

            getContentView()?.let {
                dataBinding = LayoutDialogRecommendAdsBinding.bind(it)
                // A null material becomes an empty string, so loadUrl always gets a non-null
                // argument.
                dataBinding.imageView.loadUrl(context, data.material ?: "")
                dataBinding.imageView.setOnClickListener {
                    // A tap leaves the dialog open; dismissing it after a tap is up to callback.
                    callback?.invoke()
                }
                dataBinding.btnClose.setOnClickListener {
                    dismiss()
                    onClose?.invoke()
                }
            }

            setAnimStyle(0)
            setGravity(Gravity.CENTER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

}
