package com.app.skit.modules.main.video.play

import com.app.skit.data.event.AppEvent
import com.drake.channel.ChannelKt
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectTheaterProgressUpdates(
    tags: Array<String>,
    onReceive: suspend CoroutineScope.(AppEvent.OnTheaterProgressChangeEvent) -> Unit
) {
    for (msg in ChannelKt.a().u()) {
        val event = msg.a()
        if (event is AppEvent.OnTheaterProgressChangeEvent) {
            // 为空表示不过滤
            if (tags.isEmpty() || tags.contains(msg.b())) {
                // Other event types are skipped, and the next event is read only after onReceive
                // returns.
                onReceive(event)
            }
        }
    }
}
