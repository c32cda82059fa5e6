/*
 * Accepts an income balance result and does nothing with it, serving as an empty callback.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.models.IncomeBalanceModel

object IncomeNoOpHandler {
    @Suppress("UNUSED_PARAMETER")
    fun ignoreIncomeBalance(balanceModel: IncomeBalanceModel?) {
        // no-op
    }
}
