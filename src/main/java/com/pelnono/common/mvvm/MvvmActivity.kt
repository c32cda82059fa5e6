package com.pelnono.common.mvvm

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.sendEvent
import com.pelnono.common.base.VDBindingActivity
import dialog.ApiService
import event.AppEvent

/**
 * @desc Activity基类
 */
abstract class MvvmActivity<VDBinding : ViewDataBinding, ViewModel : MvvmViewModel> : VDBindingActivity<VDBinding>() {

    var loadingDialog: ApiService? = null

    abstract fun getViewModel(): ViewModel

    /**
     * Only loadingType 2 shows or hides the dialog; errors are toasted for every type, and a false
     * result is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the observers are registered so their callbacks find a dialog.
        loadingDialog = ApiService(this)

        //事件监听
        getViewModel().loadingChange().showDialog().observe(this) { it ->
            if (it.loadingType() == 2 && it.isShowDialog()) {
                showLoading()
            }
        }
        getViewModel().loadingChange().dismissDialog().observe(this) { it ->
            if (it.loadingType() == 2) {
                hideLoading()
            }
        }
        getViewModel().loadingChange().showError().observe(this) { it ->
            ToastUtils.W(it.errorMsg())
            if (it.loadingType() == 2) {
                hideLoading()
            }
        }
        getViewModel().loadingChange().showToast().observe(this) { it ->
            ToastUtils.W(it)
        }

        getViewModel().loadingChange().result().observe(this) { result ->
            if (result) sendEvent(AppEvent.Success)
        }
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        // Nulled before super.onDestroy so any later showLoading or hideLoading call does nothing.
        loadingDialog = null
        super.onDestroy()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showLoading() {
        loadingDialog?.show()
    }
}
