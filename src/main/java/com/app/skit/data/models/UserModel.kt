/*
 * Data holders of the user, the login answer, the update check, the audit status, OpenInstall data
 * and WeChat pay parameters.
 */
package com.app.skit.data.models

/**
 * The signed-in (or guest) user.
 */
data class UserModel(
    var userName: String? = null,
    var uid: Long = 0,
    var avatar: String? = null,
    var vip: Boolean = false,
    var vipTime: String? = null,
    var balance: String? = null,
    var coinBalance: String? = null,
    var mobile: String? = null,
    var inviteCode: String? = null
)

/**
 * token and inviteCode are both nullable.
 */
data class LoginModel(val token: String? = null, val inviteCode: String? = null)

/**
 * Both flags default to false; version, content and downloadUrl default to empty text.
 */
data class UpgradeModel(
    val needUpdate: Boolean = false,
    val forceUpdate: Boolean = false,
    val version: String = "",
    val content: String = "",
    val downloadUrl: String = ""
)

/**
 * DataRepository.getVerAuditStatus turns status 1 into true and anything else into false.
 */
data class VerAuditStatusModel(val status: Int = 0)

/** OpenInstall's install data: who invited, and which sketch to open. */
data class OpData(val inviteCode: String? = null, val sketchId: Int? = null)

/**
 * What DataRepository.createWechatPayOrder hands on; every field is a non-null String defaulting
 * to empty.
 */
data class PayRsp(
    val appId: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val nonceStr: String = "",
    val timeStamp: String = "",
    val packages: String = "",
    val sign: String = ""
)
