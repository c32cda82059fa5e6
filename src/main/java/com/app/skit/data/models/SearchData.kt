/*
 * Data holders of search and of the actor pages: the search page's result cards and sketch list,
 * keyword suggestions, rotating hints, and actor entries and their details. Most fields default to
 * zero, empty text or null; SearchHintModel.text has no default and must be given.
 */
package com.app.skit.data.models

/**
 * result holds the cards and list the sketches; both default to empty lists rather than null.
 */
data class SearchData(val result: List<SearchModel> = emptyList(), val list: List<SketchModel> = emptyList())

/** One card of the search page: a ranking (type 1001..1008) and its sketches. */
data class SearchModel(val id: Long = 0, val type: Int = 0, val dataList: List<SketchModel>? = null)

/**
 * keywords is the only mutable field here and starts as null.
 */
data class SearchKeywordModel(val id: Long = 0, val name: String = "", val isActor: Boolean = false, var keywords: String? = null)

/** A rotating search hint; tabIndex is the theater tab the hint belongs to. */
data class SearchHintModel(val text: String, var tabIndex: Int = 0)

/**
 * Nests a FeaturedSketch, a SketchModel and the newest episode, which defaults to an empty
 * VideoAnthologyModel rather than null.
 */
data class ActorModel(
    val id: Long = 0,
    val actorName: String? = null,
    val profileImageUrl: String? = null,
    val intro: String? = null,
    val featuredSketchPlayPageDto: FeaturedSketch? = null,
    val sketchId: Long = 0,
    val sketchName: String? = null,
    val cover: String? = null,
    val totalWatchCount: String? = null,
    val ranks: String? = null,
    val tagName: String? = null,
    val episodes: Int = 0,
    val sketchData: SketchModel? = null,
    val newestAnthology: VideoAnthologyModel = VideoAnthologyModel()
) {
    /**
     * Holds only the featured sketch's name, null when absent.
     */
    data class FeaturedSketch(val sketchName: String? = null)
}

/**
 * sketches is one PageResult page of ActorModel entries, null when none is sent.
 */
data class ActorDetailsModel(
    val id: Long = 0,
    val actorName: String? = null,
    val profileImageUrl: String? = null,
    val intro: String? = null,
    val sketches: com.app.skit.data.models.base.PageResult<ActorModel>? = null
)
