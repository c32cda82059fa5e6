/*
 * Same binding flow as VDBindingActivity on top of BaseDialogActivity: super.onCreate, then the
 * BindingConfig layout with its main and extra variables, then initView. Here binding has a public
 * setter, so outside code can replace it.
 */
package com.pelnono.common.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnono.common.base.dialog.BaseDialogActivity
import config.BindingConfig

/**
 * Dialog 基类
 */
abstract class VDBindingDialogActivity<VDBinding : ViewDataBinding>  : BaseDialogActivity(){

    lateinit var binding: VDBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initView(savedInstanceState)
    }

    private fun initBinding() {
        val config = getBindingConfig()
        val viewDataBinding: ViewDataBinding = DataBindingUtil.setContentView(this, config.layoutId())
        //设置LifecycleOwner 监听lifecycle
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.setVariable(config.variableId(), config.variable());

        for (index in 0 until config.extraVariables().size()) {
            viewDataBinding.setVariable(config.extraVariables().keyAt(index), config.extraVariables().valueAt(index));
        }
        // The cast is unchecked because of erasure. A layout whose binding class is not VDBinding
        // fails only later, where binding is used as VDBinding.
        binding = viewDataBinding as VDBinding
    }

    abstract fun getBindingConfig(): BindingConfig

    abstract fun initView(savedInstanceState: Bundle?)

}
