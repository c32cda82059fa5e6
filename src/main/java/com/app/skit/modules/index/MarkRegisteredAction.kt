/*
 * Sets the onRegistered flag in app storage to true; it serves as the success action of
 * notifyUcRegister.
 */
package com.app.skit.modules.index

import com.app.skit.data.AppStorage

object MarkRegisteredAction : () -> Unit {
    override fun invoke() {
        AppStorage.getInstance().onRegistered = true
    }
}
