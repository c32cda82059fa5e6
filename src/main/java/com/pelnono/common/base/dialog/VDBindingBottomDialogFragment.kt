/*
 * Data-binds the bottom sheet's inflated view once it exists, ties the binding to the view
 * lifecycle, and sets the main and extra variables that a subclass supplies through its
 * BindingConfig.
 */
package com.pelnono.common.base.dialog

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import binding.BindingConfig

abstract class VDBindingBottomDialogFragment<VDBinding : ViewDataBinding> :
    BaseBottomDialogFragment() {

    lateinit var viewDataBinding: VDBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bindingConfig = getBindingConfig()
        // Binds the shown content view, so getLayoutId() must give bindingConfig's layout.
        val binding = DataBindingUtil.bind<VDBinding>(view)!!
        binding.lifecycleOwner = viewLifecycleOwner

        binding.setVariable(bindingConfig.variableId(), bindingConfig.variable())
        // Extra variables are read by index, the key being the variable id and the value the bound
        // object; an empty set adds nothing.
        for (index in 0 until bindingConfig.extraVariables().size()) {
            binding.setVariable(
                bindingConfig.extraVariables().keyAt(index),
                bindingConfig.extraVariables().valueAt(index)
            )
        }

        // Assigned only after every variable is set, so reading viewDataBinding before
        // onViewCreated throws.
        viewDataBinding = binding
    }

    protected abstract fun getBindingConfig(): BindingConfig

}
