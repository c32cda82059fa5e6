package app.cast;

import androidx.annotation.Nullable;

/**
 * Where a channel's messages go: the connection to the receiver.
 */
public interface MessageSink {
    long nextRequestId();

    void sendMessage(String namespace, String message, long requestId, @Nullable String targetId);
}
