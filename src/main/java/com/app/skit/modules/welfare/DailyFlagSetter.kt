package com.app.skit.modules.welfare

import com.blankj.utilcode.util.b2_2
import com.blankj.utilcode.util.r1

object DailyFlagSetter {
    /**
     * Acts only when the value is exactly 2. Null and other values do nothing.
     */
    fun markDailyFlag(it: Int?) {
        if (it == 2) {
            val prefix = b2_2.c(b2_2.K(), "yyyy-MM-dd")
            // Writes true only if the check for this prefix is false, so repeat calls change
            // nothing.
            if (!r1.i().e(prefix)) {
                r1.i().F(prefix, true)
            }
        }
    }
}
