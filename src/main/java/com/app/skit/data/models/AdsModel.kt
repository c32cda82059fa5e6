/*
 * Data holders of the server's ad configuration. AdsModel groups the ads of each slot, mostly as
 * nullable lists, and carries the settings objects below, whose start episode, interval and enable
 * fields decide where interstitials, skips and floating ads appear. AdsItem describes one ad with
 * its links, media and timing, and the whole set is read from and written as JSON through the
 * fields declared here.
 */
package com.app.skit.data.models

import java.io.File

/**
 * The ad configuration: the lists and rules of each ad slot.
 */
data class AdsModel(
    val videoSplash: List<AdsItem> = emptyList(),
    val videos: List<AdsItem>? = null,
    val drawVideos: List<AdsItem>? = null,
    val theaterDrawVideo: List<AdsItem>? = null,
    val theaterSelfDrawVideo: AdsItem? = null,
    val interstitialsConfig: InterstitialsConfig? = null,
    val findSkipConfig: DiscoverSkipConfig? = null,
    val floatingAdConfig: FloatingADConfig? = null,
    val videoSkipConfig: VideoSkipConfig? = null,
    val videoBanners: List<AdsItem>? = null,
    val videoWakeup: List<AdsItem>? = null,
    val rewardVideoAd: AdsItem? = null,
    val unifiedInterstitialAd: AdsItem? = null,
    val theaterBanners: List<AdsItem>? = null,
    val classifyBanners: List<AdsItem>? = null,
    val theaterDetailsBanners: List<AdsItem>? = null,
    val userCenterBanners: List<AdsItem>? = null,
    val recommendBanners: List<AdsItem>? = null,
    val advertiseInfo: AdvertiseInfo? = null
) {
    /**
     * Nests the userPlay ad list inside AdsModel.advertiseInfo; null when absent.
     */
    data class AdvertiseInfo(val userPlay: List<AdsItem>? = null)
}

/**
 * One ad, or one welfare task or activity video (which are ads too).
 */
data class AdsItem(
    var id: Int = 0,
    var name: String? = null,
    var channelSource: Int = 0,
    var adChannelSource: Int = 0,
    var postId: String? = null,
    var material: String? = null,
    var encryptM3u8Link: String? = null,
    var materialType: Int = 0,
    var link: String? = null,
    var time: Int = 0,
    var forceView: Boolean = false,
    var forceViewTime: Int = 0,
    var isVertical: Boolean = false,
    var icon: String? = null,
    var title: String? = null,
    var description: String? = null,
    var taskName: String? = null,
    var price: Double? = null,
    var sort: Int = 0,
    var type: Int = 0,
    var amount: Double = 0.0,
    var allocationStrategy: String? = null,
    var adPositionId: String? = null
) {
    /** The downloaded media of this ad; kept out of JSON. */
    @Transient
    var file: File? = null
}

/**
 * Both intervals default to 1, while VideoSkipConfig's interval defaults to 0; startEpisode
 * defaults to 0 in both.
 */
data class InterstitialsConfig(val startEpisode: Int = 0, val videoInterval: Int = 1, val indexInterval: Int = 1)

/**
 * Off by default: enable false, with start episode and interval 0.
 */
data class VideoSkipConfig(val enable: Boolean = false, val startEpisode: Int = 0, val videoInterval: Int = 0)

/**
 * watchSecond is a Long, unlike the Int counts of the other settings; off unless enable is true.
 */
data class DiscoverSkipConfig(val enable: Boolean = false, val watchSecond: Long = 0, val startEpisode: Int = 0, val interval: Int = 0)

/**
 * Off unless enable is true; contents holds the text and link pairs and is null when none are
 * sent.
 */
data class FloatingADConfig(
    val enable: Boolean = false,
    val seconds: Int = 0,
    val episode: Int = 0,
    val contents: List<FloatingADConfigContent>? = null
)

/**
 * Both fields are nullable, so an entry may carry text without a link or the reverse.
 */
data class FloatingADConfigContent(val content: String? = null, val link: String? = null)
