package com.app.skit.data.enum_

/**
 * The ad network an ad comes from (AdsItem.channelSource); NORMAL is the app's own ad.
 */
enum class ADType(val type: Int) {
    NORMAL(0), GDT(1), CSJ(2), KSHOU(3)
}

/**
 * Outcome of a WeChat payment.
 */
enum class WXPayState { SUCCESS, FAIL }
