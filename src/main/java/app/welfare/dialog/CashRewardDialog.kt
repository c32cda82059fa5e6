/*
 * Presents a non-cancelable list of AdsItem entries and reports the one whose R.id.o2 child is
 * tapped. init binds the layout, then initList creates the adapter and attaches it, and only then
 * submitList fills it. The close button dismisses without calling callback.
 */
package app.welfare.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.LayoutDialogCashRewardBinding
import com.app.skit.modules.welfare.dialog.CashRewardListAdapter
import com.pelnono.common.base.dialog.base.BaseDialog

class CashRewardDialog {
    @SuppressLint("SetTextI18n")
    class Builder(
        context: Context,
        list: List<AdsItem>? = null,
        private val callback: ((AdsItem?) -> Unit)? = null
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var dataBinding: LayoutDialogCashRewardBinding
        /**
         * Assigned only in initList; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mListAdapter: CashRewardListAdapter

        init {
            setContentView(R.layout.t0)
            getContentView()?.let {
                dataBinding = LayoutDialogCashRewardBinding.bind(it)
                dataBinding.btnClose.setOnClickListener {
                    dismiss()
                }
                initList()
                // The list may be null and is passed to the adapter as is.
                mListAdapter.submitList(list)
            }

            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        private fun initList() {
            mListAdapter = CashRewardListAdapter()
            dataBinding.recyclerView.adapter = mListAdapter
            // The clicked position picks the item, which is handed to callback before the dialog
            // is dismissed.
            mListAdapter.addOnItemChildClickListener(R.id.o2) { _, _, position ->
                val item = mListAdapter.getItem(position)
                callback?.invoke(item)
                dismiss()
            }
        }
    }
}
