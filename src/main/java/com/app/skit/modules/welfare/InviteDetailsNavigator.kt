/*
 * Opens the invite details route, or the login route instead while AppStorage reports isTestPlay;
 * it is called as a no-argument function.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.AppStorage
import router.Router

object InviteDetailsNavigator : () -> Unit {
    override fun invoke() {
        if (AppStorage.getInstance().isTestPlay) {
            Router.getInstance().build("index/login").navigation()
        } else {
            Router.getInstance().build("welfare/inviteDetails").navigation()
        }
    }
}
