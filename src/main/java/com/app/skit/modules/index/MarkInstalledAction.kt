/*
 * Sets the installed flag in app storage to true; it serves as the success action of
 * notifyUcInstall.
 */
package com.app.skit.modules.index

import com.app.skit.data.AppStorage

object MarkInstalledAction : () -> Unit {
    override fun invoke() {
        AppStorage.getInstance().installed = true
    }
}
