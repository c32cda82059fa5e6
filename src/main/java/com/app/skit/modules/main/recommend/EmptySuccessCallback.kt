package com.app.skit.modules.main.recommend

import navigation.NavigationCallback
import router.RouteResult

/**
 * No-op success callback for the router's login path.
 */
class EmptySuccessCallback : NavigationCallback() {
    /**
     * Does nothing; the login route's result is not used.
     */
    override fun onSuccess(result: RouteResult) {
    }
}
