package com.app.skit.data.models

/**
 * One episode of a sketch, or (itemType 2, or isAds) an ad row placed between episodes.
 */
data class VideoAnthologyModel(
    var id: Long = 0,
    var sketchId: Long = 0,
    var number: Int = 0,
    var name: String? = null,
    var cover: String? = null,
    var url: String? = null,
    var encryptedLink: String? = null,
    var remark: String? = null,
    var dramaId: Long = 0,
    var isCollected: Int? = 0,
    var shareUrl: String? = null,
    var weblink: String? = null,
    var total: Int = 0,
    var selected: Boolean = false,
    var index: Int = 0,
    var itemType: Int = 0,
    var isAds: Boolean = false,
    var theaterDrawVideo: List<AdsItem>? = null,
    var theaterSelfDrawVideo: AdsItem? = null,
    var drawVideoList: List<AdsItem>? = null,
    var selfDrawVideo: AdsItem? = null,
    var hasDrawVideo: Boolean = false,
    var showSelfItem: Boolean = false,
    var numberText: AdsItem? = null,
    var adsImgHeight: AdsItem? = null,
    var tryOut: Boolean = false,
    var gridItems: List<AdsItem>? = null,
    var theaterDrawAds: List<AdsItem>? = null,
    var theaterDrawButtonVisible: Boolean = false,
    var theaterSelfAds: AdsItem? = null,
    var adsList: List<AdsItem>? = null,
    var bannerList: List<AdsItem>? = null
) {
    var isLike: Boolean
        get() = isCollected == 1
        set(value) { isCollected = if (value) 1 else 0 }

    /** Share thumbnail of the cover. */
    val thumb: String
        get() = if (cover.isNullOrEmpty()) "" else cover + "?x-oss-process=image/resize,m_fixed,w_120,h_120"

    /** The episode's line under the title, as SketchModel.recommendDesc: "第3集｜remark". */
    val recommendDesc: String
        get() = if (remark.isNullOrEmpty()) "第${number}集" else "第${number}集｜$remark"

    /** A real episode, not an ad row. */
    fun isSkit(): Boolean = number > 0 && itemType != 2 && !isAds

    /** The same, under the property name most callers use. */
    @get:JvmName("isSkitItem") val isSkit: Boolean get() = isSkit()
}

/**
 * A group of episodes (start..end) in the episode picker.
 */
data class VideoEpisodeSection(
    val start: Int,
    val end: Int,
    val title: String,
    val index: Int,
    val dataList: List<VideoAnthologyModel>,
    var selected: Boolean
)

/**
 * A playback speed of the player.
 */
data class VideoSpeedModel(val title: String, val value: Float, var selected: Boolean = false) {
    companion object {
        fun dataList(): List<VideoSpeedModel> = listOf(1f, 1.25f, 1.5f, 2f, 3f).map { VideoSpeedModel("${it}X", it) }
        fun def(): VideoSpeedModel = dataList().first()
    }
}

/**
 * A parsed m3u8 playlist: its segments, the URL they are relative to and the local folder they go in.
 */
data class M3U8Model(
    var basePath: String = "",
    var parentFileName: String? = null,
    var tsList: MutableList<M3U8TsModel>? = null,
    var file: java.io.File? = null
)

/**
 * One .ts segment of a playlist; start and end are seconds from the start of the video.
 */
data class M3U8TsModel(val name: String, val seconds: Float) {
    var start: Float = 0f
    var end: Float = 0f
    var baseUrl: String? = null
}
