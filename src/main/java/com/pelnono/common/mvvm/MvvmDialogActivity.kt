package com.pelnono.common.mvvm

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.base.VDBindingDialogActivity
import com.pelnono.common.base.dialog.base.BaseDialog
import dialog.WaitDialog

/**
 * @desc Activity基类
 */
abstract class MvvmDialogActivity<VDBinding : ViewDataBinding, ViewModel : MvvmViewModel> :
    VDBindingDialogActivity<VDBinding>() {

    var dialog: BaseDialog.Builder<WaitDialog.Builder>? = null

    abstract fun getViewModel(): ViewModel

    /**
     * Only loadingType 2 shows or hides the wait dialog; errors are toasted for every type. No
     * result observer is registered here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the observers are registered so their callbacks find it.
        dialog = WaitDialog.Builder(this)
        //事件监听
        getViewModel().loadingChange().showDialog().observe(this) { it ->
            if (it.loadingType() == 2 && it.isShowDialog()) {
                showDialog()
            }
        }
        getViewModel().loadingChange().dismissDialog().observe(this) { it ->
            if (it.loadingType() == 2) {
                hideDialog()
            }
        }
        getViewModel().loadingChange().showError().observe(this) { it ->
            ToastUtils.W(it.errorMsg())
            if (it.loadingType() == 2) {
                hideDialog()
            }
        }
        getViewModel().loadingChange().showToast().observe(this) { it ->
            ToastUtils.W(it)
        }
    }

    override fun onDestroy() {
        dialog?.dismiss()
        // Nulled so showDialog and hideDialog called after destruction do nothing.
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
