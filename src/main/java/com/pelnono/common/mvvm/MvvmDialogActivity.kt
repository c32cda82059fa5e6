/*
 * Base dialog-styled activity that keeps a loading dialog builder and drives it from the view
 * model's uiChange events: type-2 request states show or hide it, and errors and toast events show
 * a short toast.
 */
package com.pelnono.common.mvvm

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.base.VDBindingDialogActivity
import com.pelnono.common.base.dialog.base.BaseDialog
import dialog.LoadingDialog

/**
 * @desc Activity基类
 */
abstract class MvvmDialogActivity<VDBinding : ViewDataBinding, ViewModel : MvvmViewModel> :
    VDBindingDialogActivity<VDBinding>() {

    var dialog: BaseDialog.Builder<LoadingDialog.Builder>? = null

    abstract val viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = LoadingDialog.Builder(this)
        //事件监听
        viewModel.uiChange.requestState.observe(this) { it ->
            if (it.type == 2 && it.show) {
                showDialog()
            }
        }
        viewModel.uiChange.requestState.observe(this) { it ->
            if (it.type == 2 && !it.show) {
                hideDialog()
            }
        }
        viewModel.uiChange.requestError.observe(this) { it ->
            ToastUtils.showShort(it.msg)
            // An error always toasts its message but hides the dialog only for type 2, matching
            // the show rule above.
            if (it.type == 2) {
                hideDialog()
            }
        }
        viewModel.uiChange.toastEvent.observe(this) { it ->
            ToastUtils.showShort(it)
        }
    }

    /**
     * Dismisses before super.onDestroy, then drops the builder so later calls do nothing.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }


    fun hideDialog() {
        dialog?.dismiss() //等效于 dialog != null
    }

    fun showDialog() {
        dialog?.show()
    }
}
