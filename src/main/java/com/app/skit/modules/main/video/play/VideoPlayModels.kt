package com.app.skit.modules.main.video.play

import com.app.skit.data.models.VideoAnthologyModel
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The names the play screens read on their models and adapters.
 */

/** A pager page: 1 an episode, 2 an ad page. */
val VideoAnthologyModel.type: Int get() = if (isSkit()) 1 else 2

/** The collected flag as a number (1 collected). */
var VideoAnthologyModel.collected: Int
    get() = isCollected ?: 0
    set(value) { isCollected = value }

/** The adapter's items, under the older name. */
val <T : Any> BaseQuickAdapter<T, *>.data: List<T> get() = items
