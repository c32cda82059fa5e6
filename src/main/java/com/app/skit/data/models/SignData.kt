/*
 * Data holders of the welfare page, coin and income records, and the pay, withdraw and VIP
 * choices. selected and unReceived are the only mutable fields, so a list can flip them in place
 * while everything else stays as received. Amounts arrive either as numbers (Int gold, Double
 * amounts) or as ready text such as goldValue, amountValue and balance, and most fields default to
 * zero, empty text, false or null.
 */
package com.app.skit.data.models

/**
 * The welfare page: sign-in days, watch rewards, activities and the invite link.
 */
data class SignData(
    val signList: List<SignItemModel>? = null,
    val signRecord: SignRecord? = null,
    val videoSignDays: List<VideoSignDay>? = null,
    val videoDailyList: List<VideoSignDay>? = null,
    val day3Minutes: Int? = null,
    val timeOut: Boolean = false,
    val activityAllowance: ActivityAllowance? = null,
    val activityCoinWatch: ActivityCoinWatch? = null,
    val giveBonus: GiveBonus? = null,
    val withdraw: Withdraw? = null,
    val inviteLink: String? = null
) {
    /**
     * goldAll is an Int total defaulting to 0; timeValue is text, null by default.
     */
    data class SignRecord(val goldAll: Int = 0, val timeValue: String? = null)
    /**
     * beginTime and endTime are plain text, empty by default; hidden unless show is true.
     */
    data class ActivityAllowance(val show: Boolean = false, val beginTime: String = "", val endTime: String = "", val gold: Int = 0)
    /**
     * Carries the counts hadWatchNum and number with their award, all 0 by default; hidden unless
     * show is true.
     */
    data class ActivityCoinWatch(val show: Boolean = false, val hadWatchNum: Int = 0, val number: Int = 0, val award: Int = 0)
    /**
     * award is a Double here, while the other activities use Int gold or award.
     */
    data class GiveBonus(val show: Boolean = false, val award: Double = 0.0)
    /**
     * Holds only a status code, 0 by default.
     */
    data class Withdraw(val status: Int = 0)
}

/**
 * selected is mutable; name and goldValue default to empty text, the flags to false.
 */
data class SignItemModel(
    val name: String = "",
    val goldValue: String = "",
    val isToday: Boolean = false,
    var selected: Boolean = false,
    val isExpire: Boolean = false
)

/**
 * receiveId and gold are nullable while id and time are not; status comes with its text form
 * statusValue.
 */
data class VideoSignDay(
    val id: Long = 0,
    val receiveId: Int? = null,
    val name: String? = null,
    val time: Int = 0,
    val gold: Int? = null,
    val status: Int = 0,
    val statusValue: String = "",
    var selected: Boolean = false,
    var unReceived: Boolean = false
)

/**
 * yesterdayInvCommission is nullable while the other incomes default to 0.0; balance and
 * coinBalance are text.
 */
data class IncomeBalanceModel(
    val yesterdayInvCommission: Double? = null,
    val balance: String? = null,
    val coinBalance: String? = null,
    val todayIncome: Double = 0.0,
    val totalIncome: Double = 0.0,
    val inviteIncome: Double = 0.0,
    val inviteCount: Int = 0
)

/**
 * type is text; totalIncome, amount and balance are Doubles defaulting to 0.0.
 */
data class IncomeRecordModel(
    val createTime: String? = null,
    val inviteeId: Long = 0,
    val totalIncome: Double = 0.0,
    val type: String? = null,
    val amount: Double = 0.0,
    val balance: Double = 0.0
)

/**
 * All four values are text and default to empty.
 */
data class CoinRecordModel(val name: String = "", val amountValue: String = "", val awardValue: String = "", val timeValue: String = "")

/**
 * amount is nullable with amountValue as its text; click defaults to true, selected to false.
 */
data class PayConfigModel(
    val configId: Long = 0,
    val amount: Double? = null,
    val amountValue: String = "",
    val click: Boolean = true,
    var selected: Boolean = false
)

/**
 * amount is a non-null Double here, unlike PayConfigModel's nullable one.
 */
data class WithdrawConfigModel(val configId: Long = 0, val amount: Double = 0.0, var selected: Boolean = false)

/**
 * prePrice and curPrice are Doubles defaulting to 0.0; title and remark default to empty text.
 */
data class VipConfigModel(
    val id: Long = 0,
    val title: String = "",
    val remark: String = "",
    val prePrice: Double = 0.0,
    val curPrice: Double = 0.0,
    var selected: Boolean = false
)

/**
 * banners reuses AdsItem and is null when none are sent.
 */
data class WelfareBannerModel(val banners: List<AdsItem>? = null)

/**
 * Holds only a url, null by default.
 */
data class WelfareRecommendModel(val url: String? = null)
