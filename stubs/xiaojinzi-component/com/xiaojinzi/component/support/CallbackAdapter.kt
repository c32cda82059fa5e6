// Replacement for xiaojinzi Component (not served here): callback adapter and injector contract.
package com.xiaojinzi.component.support

import android.os.Bundle
import com.xiaojinzi.component.impl.Callback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult

/** A [Callback] whose members do nothing until overridden. */
open class CallbackAdapter : Callback {
    override fun onSuccess(result: RouterResult) {}
    override fun onError(errorResult: RouterErrorResult) {}
    override fun onCancel(originalRequest: RouterRequest?) {}
}

/** What the generated `<Class>_inject` injectors implement. */
interface Inject<T> {
    fun injectService(target: T)
    fun injectAttrValue(target: T)
    fun injectAttrValue(target: T, bundle: Bundle?)
}
