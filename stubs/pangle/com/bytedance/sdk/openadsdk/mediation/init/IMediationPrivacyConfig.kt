// Stand-in for Pangle/CSJ (not served here): the mediation privacy switches the app's TTCustomController hands over.
package com.bytedance.sdk.openadsdk.mediation.init

interface IMediationPrivacyConfig {
    fun getCustomAppList(): List<String>?
    fun getCustomDevImeis(): List<String>?
    fun isCanUseOaid(): Boolean
    fun isLimitPersonalAds(): Boolean
    fun isProgrammaticRecommend(): Boolean
}
