/*
 * Wraps a callback so segments get running start and end times and the base path first.
 */
package com.app.skit.data.repository

import com.app.skit.data.models.M3U8Model

/**
 * 构造ts分片时间轴计算+回调回传逻辑
 */
internal fun tsTimingCallback(callback: ((M3U8Model) -> Unit)?): (M3U8Model) -> Unit = { m3u8 ->
    var def = 0f
    m3u8.tsList?.forEach { ts ->
        ts.start = def
        // For example, 4s and 6s segments get 0–4 and 4–10.
        def += ts.seconds
        ts.end = def
        ts.baseUrl = m3u8.basePath
    }
    callback?.invoke(m3u8)
}
