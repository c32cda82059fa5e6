// Stand-in for Bugly crash reports (served only as Android native code): nothing is collected or sent.
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {}
}
