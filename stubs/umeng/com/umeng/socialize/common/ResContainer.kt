// Stand-in for Umeng share (not served here): finds an app resource by type and name (0 when there is none).
package com.umeng.socialize.common

import android.content.Context

object ResContainer {
    @JvmStatic
    fun getResourceId(context: Context, type: String, name: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
