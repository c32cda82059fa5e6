package com.app.skit.modules.theater.models

import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.TheaterModel
import com.app.skit.data.models.base.PageResult

/**
 * A theater page (top row, recommended row, paged grid) or the hot/new list.
 */
data class TheaterContentResult(
    val topList: List<SketchModel> = emptyList(),
    val recommendList1: List<SketchModel> = emptyList(),
    val recommendDataList: List<SketchModel> = emptyList(),
    val recommend: String? = null,
    val pageData: PageResult<SketchModel>? = null,
    val list: List<SketchModel> = emptyList(),
    val hotDataList: List<HotDataResult>? = null
)

/** A hot-list row: one theater and its sketches. */
class HotDataResult(val theaterData: TheaterData? = null, val theaterInfo: TheaterTabModel? = null) : TheaterModel() {
    data class TheaterData(
        val hotTopList: List<SketchModel>? = null,
        val recommendList: List<SketchModel>? = null,
        val recommend: String? = null
    )
}

/** A row of sketches in the new/hot list. */
class HotResult(val list: List<SketchModel>) : TheaterModel()

/** A row of the theater page: the top list, the recommended row, or the grid. */
class TheaterContentData(
    hotSketchs: List<SketchModel>? = null,
    recommendDataList: List<SketchModel>? = null,
    val recommend: String? = null,
    pageDataList: List<SketchModel>? = null
) : TheaterModel() {
    val topList: List<SketchModel>? = hotSketchs
    val recommendList: List<SketchModel>? = recommendDataList
    val bottomList: List<SketchModel>? = pageDataList
    val recommendText: String? get() = recommend
}

/** A theater tab (or a ranking tab: id is the rank type). */
data class TheaterTabModel(val id: Long = 0, val name: String = "", val type: Int = 0) {
    companion object {
        /** The local "collect" tab, put first. */
        val collect = TheaterTabModel(-1, "收藏")
    }
}
