package com.app.skit.modules.main.models

/** A row of the collection and history lists. */
data class VideoModel(val id: Long = 0, val title: String = "", val url: String = "", val cover: String? = null)
