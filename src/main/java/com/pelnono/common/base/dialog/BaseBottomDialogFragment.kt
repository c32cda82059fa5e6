package com.pelnono.common.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelnono.common.R

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {
    protected var behavior: BottomSheetBehavior<View>? = null
    lateinit var contentView: View

    // Fraction of the screen height used for both the sheet height and its peek height
    open var peekHeightRatio = 0.8f

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This theme applies only until onCreateDialog replaces it, so the dialog itself is never
        // built with the fullscreen theme.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This has to run before super.onCreateDialog, which builds the dialog with the theme set
        // at that point.
        setStyle(STYLE_NORMAL, R.style.h)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        this.contentView = contentView
        return contentView;
    }

    override fun onStart() {
        // The parent exists only after the dialog attaches contentView, which is why this runs
        // here. BottomSheetBehavior.from throws if that parent has no BottomSheetBehavior.
        super.onStart()
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        val parent = contentView.parent as ViewGroup
        this.behavior = BottomSheetBehavior.from(parent)
        // Peek and layout height share one value, so the sheet opens at full size and cannot be
        // hidden. With ScreenUtils.getScreenHeight() at 2000 and a ratio of 0.8, both are 1600.
        behavior?.peekHeight = (ScreenUtils.getScreenHeight() * peekHeightRatio).toInt()
        behavior?.isHideable = false


        val pl = parent.layoutParams
        pl.height = (ScreenUtils.getScreenHeight() * peekHeightRatio).toInt()
        parent.layoutParams = pl
    }


}
