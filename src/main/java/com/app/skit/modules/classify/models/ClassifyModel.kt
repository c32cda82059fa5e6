/*
 * Models of the classify screens: a category tab whose selected flag can change, and a drama
 * listed under a category.
 */
package com.app.skit.modules.classify.models

import com.app.skit.data.models.TheaterModel

/**
 * Every field has a default, so a tab can be built from partial data.
 */
data class ClassifyModel(val id: Long = 0, val name: String = "", val type: String = "", var selected: Boolean = false)

/** A sketch in a classification list. */
class ClassifyIndexModel(
    val id: Long = 0,
    val name: String? = null,
    val remark: String? = null,
    val cover: String? = null,
    val number: Int = 0,
    val tagList: List<String>? = null,
    val labelTypeCn: String? = null,
    val totalWatchChn: String = ""
) : TheaterModel()
