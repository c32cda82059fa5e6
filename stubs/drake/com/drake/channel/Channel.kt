// Replacement for drake Channel (not served here): tagged events broadcast to live receivers.
package com.drake.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

class ChannelEvent<T>(val content: T, val tag: String? = null)

/** The bus: each subscription receives, in order, every event sent after it opened. */
class EventChannel {
    private val subscribers = CopyOnWriteArrayList<Channel<ChannelEvent<Any>>>()

    fun openSubscription(): ReceiveChannel<ChannelEvent<Any>> = Channel<ChannelEvent<Any>>(Channel.UNLIMITED).also { channel ->
        subscribers += channel
        channel.invokeOnClose { subscribers -= channel }
    }

    fun send(event: ChannelEvent<Any>) = subscribers.forEach { it.trySend(event) }
}

val _channel = EventChannel()

/** Sends [event] (with an optional [tag]) to every receiver alive now. */
fun sendEvent(event: Any, tag: String? = null) = _channel.send(ChannelEvent(event, tag))

/**
 * Receives the events of type [T] (only those sent with one of [tags], when given) on the main thread
 * until the owner is destroyed.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    val subscription = _channel.openSubscription()
    return lifecycleScope.launch {
        for (event in subscription) {
            val content = event.content
            if (content is T && (tags.isEmpty() || tags.contains(event.tag))) block(content)
        }
    }.apply { invokeOnCompletion { subscription.cancel() } }
}
