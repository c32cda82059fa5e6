package constant

import config.UpdateConfig

object UpdateConstant {
    /** The FileProvider authority under the app's package name (see [UpdateConfig]). */
    @JvmStatic
    fun getPackageName(): String? = UpdateConfig.authority
}
