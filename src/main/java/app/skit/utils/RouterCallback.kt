/*
 * Gives empty bodies for all three BiCallback methods, so a subclass overrides only the outcomes
 * it handles and the rest are ignored.
 */
package app.skit.utils

import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult

open class RouterCallback<T> : BiCallback<T> {
    override fun onSuccess(result: RouterResult, t: T) {

    }

    override fun onError(errorResult: RouterErrorResult) {

    }

    override fun onCancel(request: RouterRequest?) {

    }
}
