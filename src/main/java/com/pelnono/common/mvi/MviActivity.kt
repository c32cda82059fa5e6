/*
 * Base activity for a view model that exposes state and effects. On create it builds a loading
 * dialog and starts two coroutines, one handing the state flow to renderState and one forwarding
 * each effect to handleEffect, both suspended while the activity is below STARTED.
 */
package com.pelnono.common.mvi

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import contract.UiEffect
import contract.UiEvent
import contract.UiState

import com.pelnono.common.base.VDBindingActivity
import com.pelnono.common.base.dialog.base.BaseDialog

import dialog.LoadingDialog

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

abstract class MviActivity<State : UiState, Event : UiEvent, Effect : UiEffect, VDBinding : ViewDataBinding, ViewModel: MviViewModel<State, Event, Effect>>
    : VDBindingActivity<VDBinding>() {

    /**
     * Null after onDestroy, so showDialog and dismissDialog then do nothing.
     */
    private var dialog: BaseDialog.Host<LoadingDialog>? = null

    abstract val viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = LoadingDialog(this)
        initObservers()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    protected fun showDialog() {
        dialog?.show()
    }

    protected fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Reads the view model's current state directly, without going through the flow.
     */
    protected val state: State
        get() = viewModel.currentState

    private fun initObservers() {
        lifecycleScope.launchWhenStarted {
            // renderState receives the flow itself, so collecting it is up to the subclass.
            renderState(viewModel.stateFlow)
        }

        lifecycleScope.launchWhenStarted {
            viewModel.effects.collect {
                handleEffect(it)
            }
        }
    }

    abstract fun renderState(state: StateFlow<State>)

    protected abstract fun handleEffect(effect: Effect)
}
