package app.skit.utils

import com.xiaojinzi.component.impl.RouterRequest
import lc.a_2
import lc.c0_2
import lc.x_2

open class RouterCallback<T> : a_2<T> {
    override fun a(result: c0_2, t: T) {

    }

    override fun onError(errorResult: x_2) {

    }

    override fun onCancel(request: RouterRequest?) {

    }
}
