/*
 * Fragment base that inflates its view through data binding in onCreateView and calls initView
 * from onViewCreated, once the binding exists. The layout is tied to viewLifecycleOwner rather
 * than to the fragment, so LiveData it observes stops updating when the view is destroyed while
 * the fragment lives on. lazyLoad from BaseFragment still runs later, on the first resume.
 */
package com.pelnono.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import config.BindingConfig

/**
 * BaseFragment<VDBinding>
 * Base Fragment
 */
abstract class VDBindingFragment<VDBinding : ViewDataBinding> : BaseFragment() {
    protected lateinit var binding:VDBinding
    protected fun getViewBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val config = getBindingConfig()
        // attachToParent is false because the fragment manager attaches the returned root to
        // container itself.
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater,config.layoutId(),container,false)
        //设置LifecycleOwner 监听lifecycle
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.setVariable(config.variableId(), config.variable())
        for (index in 0 until config.extraVariables().size()) {
            viewDataBinding.setVariable(config.extraVariables().keyAt(index), config.extraVariables().valueAt(index))
        }
        binding=viewDataBinding as VDBinding
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }


    abstract fun getBindingConfig(): BindingConfig

    abstract fun initView(savedInstanceState: Bundle?)
}
