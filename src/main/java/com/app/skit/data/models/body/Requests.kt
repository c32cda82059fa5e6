/*
 * Most of these are built inside DataRepository from its method arguments; ReceiveAwardReq and
 * NotifyUcReq are built by its callers and passed in whole.
 */
package com.app.skit.data.models.body

// Request bodies of SkitApi, sent as JSON under these field names.
data class AcceptTaskBody(val id: Int)
/**
 * Unlike AcceptTaskBody, the id here is sent as taskId.
 */
data class CompleteTaskBody(val taskId: Int)
data class BehaviourReq(val type: String)
data class BindInviteCodeReq(val inviteCode: String)
data class BindMobileReq(val mobile: String, val code: String)
data class BindWechatReq(val openId: String)
data class InstallReq(val imei: String, val oaid: String, val userAgent: String, val channel: String)
data class NotifyUcReq(val type: Int)
/**
 * type goes as given; requestViewTime places a view time in it.
 */
data class PageViewReq(val sketchIds: List<Long>, val type: Int)
/**
 * Serves both phone logins: mobileLogin fills mobile and code, oneKeyLogin fills token and
 * carrier, and the other pair stays null.
 */
data class PhoneLoginReq(
    val mobile: String? = null, val code: String? = null, val inviteCode: String? = null, val channel: String? = null,
    val token: String? = null, val carrier: String? = null
)
/**
 * receiveId is nullable, like VideoSignDay.receiveId.
 */
data class ReceiveAwardReq(val actType: Int, val receiveId: Int?)
data class SaveWatchAdsReq(val posId: String, val time: String, val type: Int)
/**
 * sketchId is an Int; uploadDramaData narrows its Long id with toInt.
 */
data class SaveWatchSkitReq(val sketchId: Int, val seconds: Int, val number: Int, val sourceType: Int)
data class SaveWxShareReq(val dramaId: Int, val sketchId: Int)
data class TheaterFeedbackBody(val name: String)
/**
 * Built by advertiseSb and requestUserData; postId and name may be null.
 */
data class UpAdDataReq(val id: Int, val type: Int, val postId: String?, val channelSource: Int, val name: String?)
data class UploadLogReq(val url: String)
/**
 * Only openId is required; the tokens, invite code and channel may be null.
 */
data class WechatLoginReq(
    val openId: String, val accessToken: String?, val refreshToken: String?, val inviteCode: String?, val channel: String?
)
/**
 * configId names the chosen VipConfigModel or pay option.
 */
data class WechatPayReq(val configId: Long)
/**
 * configId and amount come from the chosen WithdrawConfigModel.
 */
data class WithdrawReq(val configId: Long, val amount: Double)
