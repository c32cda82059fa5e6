/*
 * Stores the welfare flag from the public config, then runs the optional onDone.
 */
package com.app.skit.modules.index

import com.app.skit.data.AppStorage

class WelfareCallback(
    private val onDone: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(welfare: Boolean) {
        // The flag is written before onDone runs, so anything onDone starts already reads the new
        // value.
        AppStorage.getInstance().setBoolean("welfare", welfare)
        onDone?.invoke()
    }
}
