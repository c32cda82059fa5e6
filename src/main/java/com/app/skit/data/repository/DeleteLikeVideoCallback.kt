/*
 * Router callback whose success handler does nothing; other events keep CallbackAdapter's
 * behaviour.
 */
package com.app.skit.data.repository

import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.support.CallbackAdapter

class DeleteLikeVideoCallback : CallbackAdapter() {
    override fun onSuccess(result: RouterResult) = Unit
}
