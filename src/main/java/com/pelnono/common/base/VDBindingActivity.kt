/*
 * Activity base that sets a data-binding layout described by the subclass's BindingConfig.
 * onCreate runs BaseActivity setup, then binding, then initView. Reading binding before initView
 * throws UninitializedPropertyAccessException.
 */
package com.pelnono.common.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import config.BindingConfig

/**
 * 简化ViewBiding
 */
abstract class VDBindingActivity<VDBinding : ViewDataBinding>  : BaseActivity(){

    lateinit var binding: VDBinding
        private set

    /** The same binding, under the name most screens use. */
    val dataBinding: VDBinding get() = binding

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

        // Extras are set after the main variable, in index order, so an extra with the same id as
        // the main variable overwrites it.
        for (index in 0 until config.extraVariables().size()) {
            viewDataBinding.setVariable(config.extraVariables().keyAt(index), config.extraVariables().valueAt(index));
        }
        binding = viewDataBinding as VDBinding
    }

    abstract fun getBindingConfig(): BindingConfig

    abstract fun initView(savedInstanceState: Bundle?)

}
