package com.app.skit.modules.main.video.play

import com.app.skit.data.event.AppEvent
import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectTheaterProgressUpdates(
    tags: Array<String>,
    onReceive: suspend CoroutineScope.(AppEvent.OnTheaterProgressChangeEvent) -> Unit
) {
    for (msg in _channel.openSubscription()) {
        val event = msg.content
        if (event is AppEvent.OnTheaterProgressChangeEvent) {
            // 为空表示不过滤
            if (tags.isEmpty() || tags.contains(msg.tag)) {
                // Other event types are skipped, and the next event is read only after onReceive
                // returns.
                onReceive(event)
            }
        }
    }
}
