/*
 * Reads each message of a fresh channel subscription and hands anthology update events to
 * onReceive, filtered by tag unless tags is empty.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.event.AppEvent
import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectTheaterAnthologyUpdates(
    tags: Array<String>,
    onReceive: suspend CoroutineScope.(AppEvent.OnTheaterAnthologyUpdateEvent) -> Unit
) {
    val subscription = _channel.openSubscription()
    try {
        for (msg in subscription) {
            val event = msg.content
            if (event is AppEvent.OnTheaterAnthologyUpdateEvent) {
                // 为空表示不过滤
                if (tags.isEmpty() || tags.contains(msg.tag)) {
                    onReceive(event)
                }
            }
        }
    } finally {
        // Cancels the subscription even when collection throws or is cancelled.
        subscription.cancel()
    }
}
