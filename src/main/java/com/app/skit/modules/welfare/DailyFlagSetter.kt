/*
 * Records a true boolean in SPUtils under today's date, formatted yyyy-MM-dd, when the given value
 * is 2.
 */
package com.app.skit.modules.welfare

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SPUtils

object DailyFlagSetter {
    fun markDailyFlag(it: Int?) {
        // Null or any other value leaves storage untouched.
        if (it == 2) {
            val prefix = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")
            if (!SPUtils.getInstance().getBoolean(prefix)) {
                SPUtils.getInstance().put(prefix, true)
            }
        }
    }
}
