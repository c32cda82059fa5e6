package com.app.skit.modules.main.video.play

import com.app.skit.data.event.AppEvent
import com.drake.channel.ChannelKt
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectExitTheaterPlay(
    tags: Array<String>,
    onReceive: suspend CoroutineScope.(AppEvent.ExitTheaterPlayEvent) -> Unit
) {
    for (msg in ChannelKt.a().u()) {
        val event = msg.a()
        if (event is AppEvent.ExitTheaterPlayEvent) {
            // 为空表示不过滤
            if (tags.isEmpty() || tags.contains(msg.b())) {
                // Only reached when the msg.b() value matches a tag, or when tags is empty.
                onReceive(event)
            }
        }
    }
}
