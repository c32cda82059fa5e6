/*
 * Base activity that keeps a loading dialog and turns the view model's uiChange events into UI:
 * type-2 request states show or hide the dialog, errors and toast events show a short toast, and
 * successes are broadcast as AppEvent.Success.
 */
package com.pelnono.common.mvvm

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.sendEvent
import com.pelnono.common.base.VDBindingActivity
import dialog.LoadingDialog
import session.SessionEvent
import com.app.skit.data.event.AppEvent

/**
 * @desc Activity基类
 */
abstract class MvvmActivity<VDBinding : ViewDataBinding, ViewModel : MvvmViewModel> : VDBindingActivity<VDBinding>() {

    var loadingDialog: LoadingDialog? = null

    abstract val viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(this)

        //事件监听
        viewModel.uiChange.requestState.observe(this) { it ->
            if (it.type == 2 && it.show) {
                showLoading()
            }
        }
        // Works with the observer above on the same requestState: that one shows for type 2 with
        // show set, this one hides when show is clear.
        viewModel.uiChange.requestState.observe(this) { it ->
            if (it.type == 2 && !it.show) {
                hideLoading()
            }
        }
        viewModel.uiChange.requestError.observe(this) { it ->
            ToastUtils.showShort(it.msg)
            if (it.type == 2) {
                hideLoading()
            }
        }
        viewModel.uiChange.toastEvent.observe(this) { it ->
            ToastUtils.showShort(it)
        }

        viewModel.uiChange.requestSuccess.observe(this) { result ->
            sendEvent(AppEvent.Success)
        }
        // A request refused for an expired token asks the main screen to log in again.
        viewModel.uiChange.loginInvalid.observe(this) { sendEvent(SessionEvent.TokenExpired) }
    }

    /**
     * Dismisses before super.onDestroy so the dialog window does not outlive the activity; nulling
     * it turns later show and hide calls into no-ops.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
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
