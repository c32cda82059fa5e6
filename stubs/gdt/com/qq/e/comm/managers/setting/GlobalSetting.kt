// Stand-in for GDT (Tencent ads, not served here): the privacy and mediation switches; the stand-in collects nothing either way.
package com.qq.e.comm.managers.setting

object GlobalSetting {
    @JvmStatic
    fun setAgreeReadPrivacyInfo(info: Map<String, Boolean>?) {}

    @JvmStatic
    fun setEnableCollectAppInstallStatus(enable: Boolean) {}

    @JvmStatic
    fun setEnableMediationTool(enable: Boolean) {}
}
