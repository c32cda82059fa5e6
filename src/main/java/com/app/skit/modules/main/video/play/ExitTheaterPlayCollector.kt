package com.app.skit.modules.main.video.play

import com.app.skit.data.event.AppEvent
import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectExitTheaterPlay(
    tags: Array<String>,
    onReceive: suspend CoroutineScope.(AppEvent.ExitTheaterPlayEvent) -> Unit
) {
    val subscription = _channel.openSubscription()
    try {
    for (msg in subscription) {
        val event = msg.content
        if (event is AppEvent.ExitTheaterPlayEvent) {
            // 为空表示不过滤
            if (tags.isEmpty() || tags.contains(msg.tag)) {
                // Only reached when the msg.tag value matches a tag, or when tags is empty.
                onReceive(event)
            }
        }
    }
    } finally {
        subscription.cancel()
    }
}
