/*
 * Fragment base for an MVI view model. After the view exists it creates a loading dialog and
 * starts coroutines on the view lifecycle that hand the state flow to renderState and send each
 * effect to handleEffect.
 */
package com.pelnono.common.mvi

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import contract.UiEffect
import contract.UiEvent
import contract.UiState

import com.pelnono.common.base.VDBindingFragment
import com.pelnono.common.base.dialog.base.BaseDialog

import dialog.LoadingDialog

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

abstract class MviFragment<State : UiState, Event : UiEvent, Effect : UiEffect, VDBinding : ViewDataBinding, ViewModel : MviViewModel<State, Event, Effect>>
    : VDBindingFragment<VDBinding>() {

    abstract val viewModel: ViewModel

    private var dialog: BaseDialog.Host<LoadingDialog>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new dialog is built on every onViewCreated, replacing any earlier one; requireContext
        // throws if the fragment is not attached.
        dialog = LoadingDialog(requireContext())
        initObservers()
    }

    protected fun showDialog() {
        dialog?.show()
    }

    protected fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Dismissed and dropped only when the fragment itself is destroyed, after which showDialog and
     * dismissDialog do nothing.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    protected val state: State
        get() = viewModel.currentState

    private fun initObservers() {
        //初始化试图
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // These coroutines run on the view's lifecycleScope. Each onViewCreated
            // launches another pair, and each pair lasts until the view is destroyed.
            renderState(viewModel.stateFlow)
        }

        //处理Effect
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Effects are handled one at a time in order, since the next is not collected until
            // handleEffect returns.
            viewModel.effects.collect {
                handleEffect(it)
            }
        }
    }

    abstract fun renderState(state: StateFlow<State>)

    protected abstract fun handleEffect(effect: Effect)
}
