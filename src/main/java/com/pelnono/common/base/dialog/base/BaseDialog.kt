/*
 * Gives dialogs a titleless, transparent window that is full width and wraps its content once
 * shown, and keeps a shared set of the dialogs on screen. Its single platform dismiss listener
 * removes the dialog from that set and passes the dismiss on to any number of listeners added
 * later. Builder creates the dialog up front and configures it step by step, returning the
 * concrete builder type so the calls chain.
 */
package com.pelnono.common.base.dialog.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

/**
 * A dialog with a transparent, full-width window that tells every registered listener when it is
 * dismissed. The app's dialogs are built through [Builder].
 */
open class BaseDialog(context: Context) : Dialog(context) {
    private val dismissListeners = mutableListOf<OnDismissListener>()

    init {
        // This must run before any content is set, because the platform accepts window features
        // only before that point.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.setOnDismissListener {
            showing -= this
            // Iterates a copy, so a listener that removes itself during dismissal does not disturb
            // the loop.
            dismissListeners.toList().forEach { it.onDismiss(this) }
        }
    }

    override fun show() {
        super.show()
        showing += this
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Also removes the dialog when its window goes away without a dismiss, so the set does not
        // keep it.
        showing -= this
    }

    fun addOnDismissListener(listener: OnDismissListener) { dismissListeners += listener }
    fun addDismissListener(listener: DismissListener) = addOnDismissListener(listener)
    fun removeDismissListener(listener: OnDismissListener) { dismissListeners -= listener }

    companion object {
        /** The dialogs on screen now. */
        val showing = mutableSetOf<BaseDialog>()
    }

    fun interface OnDismissListener { fun onDismiss(dialog: BaseDialog?) }
    interface DismissListener : OnDismissListener

    /** Something that shows and hides a dialog of type [T]. */
    interface Host<T> {
        fun show()
        fun dismiss()
    }

    /** Sets up one [BaseDialog]: its content, window and behaviour; B is the concrete builder. */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val context: Context) {
        val dialog = BaseDialog(context)
        /**
         * The getter is renamed on the JVM so it does not clash with the explicit getContentView()
         * below.
         */
        @get:JvmName("contentViewValue") var contentView: View? = null
            private set

        fun getContentView() = contentView
        /**
         * The cast holds only when a subclass names itself as B, as in class X : Builder<X>.
         */
        fun setContentView(view: View): B { contentView = view; dialog.setContentView(view); return this as B }
        /**
         * Inflating against a throwaway FrameLayout without attaching gives the layout's root its
         * own layout parameters.
         */
        fun setContentView(layoutId: Int) = setContentView(LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false))
        fun setContentLayout(layoutId: Int) = setContentView(layoutId)
        fun setCancelable(cancelable: Boolean): B { dialog.setCancelable(cancelable); return this as B }
        fun setCanceledOnTouchOutside(cancel: Boolean): B { dialog.setCanceledOnTouchOutside(cancel); return this as B }
        fun setGravity(gravity: Int): B { dialog.window?.setGravity(gravity); return this as B }
        fun setAnimStyle(styleId: Int): B { dialog.window?.setWindowAnimations(styleId); return this as B }
        fun setWindowAnimations(styleId: Int) = setAnimStyle(styleId)
        fun addOnDismissListener(listener: OnDismissListener): B { dialog.addOnDismissListener(listener); return this as B }
        fun isShowing() = dialog.isShowing
        open fun show() = dialog.show()
        open fun dismiss() = dialog.dismiss()
    }
}
