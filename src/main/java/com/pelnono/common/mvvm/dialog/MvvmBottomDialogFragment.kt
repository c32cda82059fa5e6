/*
 * Hosts a data-bound bottom sheet whose layout and variables come from a subclass's BindingConfig,
 * and whose view model drives a loading dialog and toasts. onCreateView inflates the binding.
 * onViewCreated binds the config's variables, wires the uiChange LiveData to showDialog,
 * dismissDialog and toasts, then calls initData. onStart fixes the sheet at getPeekHeight() and
 * stops it from being hidden. The loading dialog exists only between onViewCreated and
 * onDestroyView.
 */
package com.pelnono.common.mvvm.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnono.common.R
import com.pelnono.common.base.dialog.base.BaseDialog
import com.pelnono.common.mvvm.MvvmViewModel
import config.BindingConfig
import dialog.LoadingDialog

abstract class MvvmBottomDialogFragment<VDBinding : ViewDataBinding, ViewModel : MvvmViewModel> :
    BottomSheetDialogFragment() {


    /**
     * Null before onViewCreated and after onDestroyView, so showDialog and dismissDialog do
     * nothing at those times.
     */
    private var dialog: BaseDialog.Builder<LoadingDialog.Builder>? = null

    /**
     * Set in onCreateView, and lateinit, so reading it earlier through getViewDataBinding or
     * getBinding throws.
     */
    private lateinit var viewDataBinding: VDBinding

    private lateinit var dataBindingConfig: BindingConfig

    private lateinit var contentView: View

    /**
     * Stays null until onStart assigns it from the sheet container.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * For example, if ScreenUtils.getScreenHeight() returns 2000, the sheet height is 1600.
     */
    private val peekHeight = (ScreenUtils.getScreenHeight() * 0.8).toInt()

    abstract fun getDataBindingConfig(): BindingConfig
    abstract fun getViewModel(): ViewModel
    abstract fun initData()

    fun getViewDataBinding(): VDBinding {
        return viewDataBinding
    }

    /**
     * Overriding this changes both the peek height and the fixed container height set in onStart.
     */
    open fun getPeekHeight(): Int {
        return peekHeight
    }

    fun setViewDataBinding(viewDataBinding: VDBinding) {
        this.viewDataBinding = viewDataBinding
    }

    /**
     * Forces DialogFragment's private mDismissed to false and mShownByMe to true, then adds the
     * fragment. If a field is missing or cannot be accessed, the stack trace is printed and the
     * add still goes ahead. commitAllowingStateLoss lets the commit run even after the manager has
     * saved its state.
     */
    fun addFragment(manager: FragmentManager, tag: String?) {
        try {
            //利用反射机制修改mDismissed的值
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.setAccessible(true)
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            //利用反射机制修改mShownByMe的值
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.setAccessible(true)
            shownByMe.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    fun showDialog() {
        dialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    /**
     * setStyle runs just before super.onCreateDialog builds the dialog, so the dialog gets this
     * theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL,R.style.h)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBindingConfig = getDataBindingConfig()

        val inflate = DataBindingUtil.inflate<VDBinding>(inflater, dataBindingConfig.layout, container, false)
        setViewDataBinding(inflate)

        contentView = getViewDataBinding().root
        return contentView
    }


    /**
     * The loading dialog is dismissed and dropped before the view goes, so it does not outlive the
     * view.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }


    /**
     * contentView is already inside the sheet container, which is its parent, and that container's
     * background is made transparent.
     */
    override fun onStart() {
        super.onStart()
        (contentView.parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            ))
        val parent = contentView.parent as ViewGroup
        //默认全屏展开
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior?.let { bs ->
            //手动设置最大高度
            bs.peekHeight = getPeekHeight()
            //禁止下滑隐藏
            bs.isHideable = false
        }
        //否则在屏幕中间
        val layoutParams = parent.layoutParams
        // The container height equals the peek height, so the collapsed sheet already shows all of
        // it.
        layoutParams.height = getPeekHeight()
        parent.layoutParams = layoutParams
        getDialog()?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.parseColor(
                    "#33000000"
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog = LoadingDialog.Builder(requireContext())


        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // The state view model is bound under the config's variable id, and then each
        // bindingParams entry is bound with its key used as the variable id.
        viewDataBinding.setVariable(dataBindingConfig.variableId, dataBindingConfig.stateViewModel)

        dataBindingConfig.bindingParams.apply {
            repeat(size()) {
                getViewDataBinding().setVariable(keyAt(it), valueAt(it))
            }
        }

        // Both requestState observers act only on type 2: this one shows the dialog when show is
        // true, and the next one dismisses it when show is false.
        getViewModel().uiChange.requestState.observe(viewLifecycleOwner) {
            if (it.type == 2) {
                if (it.show) {
                    showDialog()
                }
            }
        }
        getViewModel().uiChange.requestState.observe(viewLifecycleOwner) {
            if (it.type == 2 && !it.show) {
                dismissDialog()
            }
        }
        // Every error is shown as a toast, and only type 2 errors also close the loading dialog.
        getViewModel().uiChange.requestError.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it.msg)
            if (it.type == 2) {
                dismissDialog()
            }
        }
        getViewModel().uiChange.toastEvent.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
        }
        // Runs last, after the variables are bound and the observers are registered.
        initData()
    }

    /**
     * Goes through addFragment instead of the default show path.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        addFragment(manager, tag)
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun getBinding(): VDBinding {
        return getViewDataBinding()
    }
}
