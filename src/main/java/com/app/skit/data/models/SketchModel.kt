/*
 * Holds one short drama series with its episodes, ads and UI state, and derives display values
 * from these raw fields. The episode list dramaSeriesDTOS is filtered by isSkit() into
 * anthologyList, and getSectionList splits that filtered list into pages of 30. isLike and
 * collected both read and write isCollected, so they share one state. getFragmentType reports the
 * mutable type field to BaseModel.
 */
package com.app.skit.data.models

import android.util.Log
import base.BaseModel

/**
 * sketch model
 */
data class SketchModel(
    val categoryId: String = "",//categoryId
    var cover: String? = null,//cover
    var name: String = "",//theaterName
    var id: Long = 0L,
    var newest: Int = 0,//newest episode number
    var number: Int = 0,//total video number
    val onlineStatus: Int = 0,//online status
    val recommend: String = "",//recommendText
    var remark: String? = null,
    val score: String = "",//score
    val status: Int = 0,
    val tagId: String = "",//tagId
    val tagList: List<String>? = null,
    val theaterId: String = "",//theaterId
    val views: Int = 0,//views num
    var dramaSeriesDTOS: List<VideoAnthologyModel>? = null,
    var selected: Boolean = false,//selected item
    var editMode: Boolean = false,//edit mode
    var isCollected: Int? = 0,
    var sketchId: Long = 0L,
    var videoUrl: String? = null,//playUrl
    var encryptedLink: String? = null,//encryptedLink
    var currentNum: Int = 1,//selected episode, default 1
    var ads: AdsItem? = null,
    var adList: List<AdsItem>? = null,
    var currentDramaInfo: VideoAnthologyModel? = null,
    var weblink: String? = null,//web page url
    var dramaId: Int = 0,
    var selfAds: AdsItem? = null,
    var isThirdAds: Boolean = false,
    var index: Int = 0,
    var totalWatch:String ="",//total play number
    var totalWatchChn:String="",//convert to Chinese
    var tagName:String="",
    var labelTypeCn:String="",
    var labelTypeCns:List<String>? =null,
    val isTop: Int? = null,
    val isRecommend: Int? = null,
    var rank:String?=null,
    val rankNum: Int = 0,
    var type: Int = 0,//fragment type
    val actionAd: AdsItem? = null,
    val isTheaterDrawAdView: Boolean = false,
    val theaterDrawVideo: List<AdsItem>? = null,
    val theaterDrawVideoList: List<AdsItem>? = null,
    val theaterSelfDrawVideo: AdsItem? = null,
    val isAd: Boolean = false,
    val position: Int = 0,
    val itemType: Int = 0
) : BaseModel(){
    // Because type is a var, changing it after construction changes what getFragmentType returns.
    override fun getFragmentType(): Int = type

    //anthology list
    val anthologyList: List<VideoAnthologyModel>
        get() = dramaSeriesDTOS?.filter { item ->
            return@filter item.isSkit()
        } ?: listOf()

    //label list
    val labelList: List<String>
        get() = tagList ?: listOf()

    //play times
    val playTimes: String
        get() = totalWatchChn + "播放"

    //recommend desc
    val recommendDesc: String
        get() {
            // With a null or empty remark, only the episode label is shown, so newest 12 gives
            // 第12集; otherwise the remark follows a full-width bar.
            if (remark.isNullOrEmpty()) return "第${newest}集"
            return "第${newest}集｜$remark"
        }

    /**
     * getter:newest episode
     */
    val newestAnthology: VideoAnthologyModel
        get() {
            // Builds a new VideoAnthologyModel on every read, so edits to the returned object are
            // not kept; number takes newest, and url falls back to an empty string.
            val anthology = VideoAnthologyModel()
            anthology.id = this.id
            anthology.sketchId = this.sketchId
            anthology.cover = this.cover//cover
            anthology.url = this.url
            anthology.encryptedLink = this.encryptedLink
            anthology.number = this.newest
            anthology.name = this.name
            anthology.remark = this.remark
            return anthology
        }

    /**
     * cover thumb
     */
    val thumb: String
        get() = this.cover?.let { it + "?x-oss-process=image/resize,m_fixed,w_120,h_120" } ?: ""

    /**
     * total episode number
     */
    val totalNumber: String
        get() = this.number.toString() + "集全"

    /**
     * video play url
     */
    val url: String
        get() = videoUrl ?: ""


    /**
     * isLike
     */
    var isLike: Boolean
        get() = isCollected == 1
        set(value) { isCollected = if (value) 1 else 0 }

    // A null isCollected reads as 0, and writes store the value unchanged, so isLike is true only
    // when the stored value is exactly 1.
    var collected: Int
        get() = isCollected ?: 0
        set(value) { isCollected = value }

    /** Likes counted on the play page (not sent by the server). */
    var likeCount: Int = 0

    /**
     * splits the episodes into sections of 30
     */
    fun getSectionList(currentEpisode: Int = 1): List<VideoEpisodeSection> {
        // anthologyList filters again on each access, so it is read once here to keep the chunks
        // and videos.size consistent.
        val videos = anthologyList
        // Group the videos into chunks of 30
        val groupedEpisodes = videos.chunked(30)

        // Create the sections
        val sections = mutableListOf<VideoEpisodeSection>()

        groupedEpisodes.forEachIndexed { index, episodes ->
            val startEpisodeIndex = index * 30 + 1
            // The last section is capped at the list size, so 65 episodes give 1-30, 31-60 and
            // 61-65; these bounds are list positions, not episode numbers.
            val endEpisodeIndex = minOf((index + 1) * 30, videos.size)

            // Mark currently selected video
            for (episode in episodes) {
                // This mutates the same objects held in dramaSeriesDTOS and clears earlier
                // selections; it matches on episode number, while the section flag below compares
                // currentEpisode with position bounds.
                episode.selected = (episode.number == currentEpisode)
            }

            //set section
            sections.add(
                VideoEpisodeSection(
                    startEpisodeIndex,
                    endEpisodeIndex,
                    "$startEpisodeIndex-$endEpisodeIndex",
                    index,
                    episodes,
                    currentEpisode in startEpisodeIndex..endEpisodeIndex//set default selected
                )
            )
            // Logs each section's range under the TheaterDetails tag at error level.
            Log.e("TheaterDetails", "第${index + 1}组：$startEpisodeIndex-$endEpisodeIndex")
        }

        // Empty when dramaSeriesDTOS is null or holds no episodes that pass isSkit().
        return sections
    }

    companion object {
        /**
         * These are candidate values for type; the default of 0 matches none of them.
         */
        const val TYPE_VIDEO = 1
        const val TYPE_ADS_IMAGE = 2
        const val TYPE_ADS_VIDEO = 3
    }
}
