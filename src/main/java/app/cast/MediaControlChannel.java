/*
 * Sends JSON text messages on one namespace through an attachable MessageSink. With a sink
 * attached, request ids and messages go through it. Without one, both calls log a warning, id
 * generation returns 0 and the message is not sent. Setting a null sink calls onSinkDetached.
 */
package app.cast;

import androidx.annotation.Nullable;

public class MediaControlChannel {
    @Nullable
    public MessageSink sink;
    public final String namespace;
    public final CastLogger logger;

    public MediaControlChannel(String str, String str2, @Nullable String str3) {
        // The namespace is validated by CastHelper before it is stored.
        CastHelper.checkNamespace(str);
        this.namespace = str;
        this.logger = new CastLogger("MediaControlChannel", null);
    }

    public final long generateRequestId() {
        MessageSink sink = this.sink;
        if (sink == null) {
            this.logger.warn("Attempt to generate requestId without a sink");
            return 0L;
        }
        return sink.nextRequestId();
    }

    public final String getNamespace() {
        return this.namespace;
    }

    public void onSinkDetached() {
        throw null;
    }

    public final void sendTextMessage(String str, long j, @Nullable String str2) throws IllegalStateException {
        MessageSink sink = this.sink;
        if (sink == null) {
            this.logger.warn("Attempt to send text message without a sink");
        } else {
            sink.sendMessage(this.namespace, str, j, null);
        }
    }

    public final void setSink(@Nullable MessageSink sink) {
        this.sink = sink;
        if (sink == null) {
            onSinkDetached();
        }
    }

    /**
     * Asks the receiver for its media status; the answer arrives on this channel's namespace.
     */
    public final void requestStatus() {
        long requestId = generateRequestId();
        // Embeds the generated id in the JSON and also passes it to the sink. With id 7 the
        // message is {"type":"GET_STATUS","requestId":7}. With no sink the id is 0 and nothing is
        // sent.
        sendTextMessage("{\"type\":\"GET_STATUS\",\"requestId\":" + requestId + "}", requestId, null);
    }
}
