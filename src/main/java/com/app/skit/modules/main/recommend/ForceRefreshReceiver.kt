package com.app.skit.modules.main.recommend

import com.app.skit.data.event.AppEvent
import com.drake.channel._channel
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards force-refresh events from the event channel when their tag is listed,
 * or always when no tags are given.
 */
class ForceRefreshReceiver(
    private val tags: Array<String>,
    private val handler: suspend (CoroutineScope, AppEvent.ForceRefreshEvent) -> Unit,
) {
    suspend fun receive(scope: CoroutineScope) {
        val subscription = _channel.openSubscription()
        try {
            for (event in subscription) {
                val content = event.content
                if (content is AppEvent.ForceRefreshEvent) {
                    // An empty tags array accepts every tag; events of other types are skipped.
                    if (tags.isEmpty() || tags.contains(event.tag)) {
                        // The handler runs inline, so a slow handler delays later events.
                        handler(scope, content)
                    }
                }
            }
        } finally {
            subscription.cancel()
        }
    }
}
