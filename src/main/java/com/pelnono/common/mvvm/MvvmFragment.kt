/*
 * Screens built on this class get their view model's UI channel observed against the view
 * lifecycle. Loading state drives a dialog that is made lazily, errors and toast messages show as
 * toasts, and an invalid login is sent on as a session event. Set-up and load work are split into
 * groups of empty hooks that run in a fixed order, and visibility changes reach onVisible and
 * onInvisible.
 */
package com.pelnono.common.mvvm

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.base.VDBindingFragment
import com.drake.channel.sendEvent
import config.BindingConfig
import dialog.LoadingDialog
import session.SessionEvent

/**
 * Fragment base of the MVVM screens. The subclasses give their view model, binding config and
 * set-up under several names; each hook below falls through to the next, so any one of them
 * works. Like MvvmActivity, it shows the loader for load type 2 and toasts request errors.
 */
abstract class MvvmFragment<VDBinding : ViewDataBinding, ViewModel : MvvmViewModel> : VDBindingFragment<VDBinding>() {

    /**
     * Each access reads the view model anew through obtainViewModel. If neither this property nor
     * that function is overridden, the first read in onViewCreated throws IllegalStateException.
     */
    open val viewModel: ViewModel get() = obtainViewModel()
    open fun obtainViewModel(): ViewModel = error("${javaClass.simpleName} has no view model")

    override fun getBindingConfig(): BindingConfig = getDataBindingConfig()
    open fun getDataBindingConfig(): BindingConfig = createBindingConfig()
    open fun createBindingConfig(): BindingConfig = createDataBindingConfig()
    open fun createDataBindingConfig(): BindingConfig = getBindingVariable()
    open fun getBindingVariable(): BindingConfig = getFragmentConfig()
    /**
     * This is reached only if none of the five hooks above it is overridden.
     */
    open fun getFragmentConfig(): BindingConfig = error("${javaClass.simpleName} has no binding config")

    val dataBinding get() = binding
    val mBinding get() = binding
    val mViewDataBinding get() = binding

    /**
     * The dialog is made on first use, which needs an attached fragment for requireContext.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers along with the view, so a
        // recreated view registers fresh ones without doubling them.
        viewModel.uiChange.requestState.observe(viewLifecycleOwner) {
            if (it.type == 2) if (it.show) loadingDialog.show() else loadingDialog.dismiss()
        }
        viewModel.uiChange.requestError.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it.msg)
            // Every error is toasted, but only a type-2 error closes the dialog.
            if (it.type == 2) loadingDialog.dismiss()
        }
        viewModel.uiChange.toastEvent.observe(viewLifecycleOwner) { ToastUtils.showShort(it) }
        // The posted value is not read, so any post, even false, sends TokenExpired.
        viewModel.uiChange.loginInvalid.observe(viewLifecycleOwner) { sendEvent(SessionEvent.TokenExpired) }
    }

    /**
     * The four set-up hooks run in this order. The onViewCreated called here is the one-argument
     * hook, not the framework callback above.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initViewAndData(savedInstanceState)
        onInitView(savedInstanceState)
        onViewCreated(savedInstanceState)
        initData()
    }

    open fun initViewAndData(savedInstanceState: Bundle?) {}
    open fun onInitView(savedInstanceState: Bundle?) {}
    open fun onViewCreated(savedInstanceState: Bundle?) {}
    open fun initData() {}

    override fun lazyLoad() {
        lazyLoadData()
        onLazyLoad()
        loadData()
        loadSignData()
    }

    open fun lazyLoadData() {}
    open fun onLazyLoad() {}
    open fun loadData() {}
    open fun loadSignData() {}

    override fun onSupportVisible() {
        super.onSupportVisible()
        onVisible()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        onInvisible()
    }

    open fun onVisible() {}
    open fun onInvisible() {}
}
