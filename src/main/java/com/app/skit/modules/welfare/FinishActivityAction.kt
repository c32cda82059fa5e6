/*
 * Finishes whichever activity ActivityUtils reports as topmost when invoked.
 */
package com.app.skit.modules.welfare

import com.blankj.utilcode.util.ActivityUtils

object FinishActivityAction : () -> Unit {
    override fun invoke() {
        ActivityUtils.getTopActivity().finish()
    }
}
