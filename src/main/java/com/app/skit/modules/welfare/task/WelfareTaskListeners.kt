package com.app.skit.modules.welfare.task

import androidx.fragment.app.Fragment
import com.app.skit.data.models.AdsItem
import com.blankj.utilcode.util.ToastUtils

/**
 * What the sign-in page hands the view model for a request that ends in a callback: it is that
 * callback, reporting success. A failed request is toasted by the page's base class.
 */
interface OnLoadListener : () -> Unit {
    fun onSuccess(vararg value: Any?)
    fun onFailure(vararg errors: Any?) {}
    override fun invoke() = onSuccess()
}

/** Receives the activity videos (sorted by their sort value) that the page plays next. */
fun interface CsjLoadListener {
    fun onLoad(list: List<AdsItem>)
}

internal fun Fragment.toast(message: String) = ToastUtils.showShort(message)
