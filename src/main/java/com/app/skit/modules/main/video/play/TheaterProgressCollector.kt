/*
 * Reads each message of a fresh channel subscription and hands progress change events to
 * onReceive, filtered by tag unless tags is empty.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.event.AppEvent
import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

suspend fun CoroutineScope.collectTheaterProgressUpdates(
    tags: Array<String>,
    onReceive: suspend CoroutineScope.(AppEvent.OnTheaterProgressChangeEvent) -> Unit
) {
    // consume cancels the subscription once the loop ends or throws.
    _channel.openSubscription().consume { for (msg in this) {
        val event = msg.content
        if (event is AppEvent.OnTheaterProgressChangeEvent) {
            // 为空表示不过滤
            if (tags.isEmpty() || tags.contains(msg.tag)) {
                onReceive(event)
            }
        }
    } }
}
