/*
 * Wraps a RequestCallback for a RemoteMediaHandler and forwards each notification to it. On
 * completion, nothing at all happens when no callback is wrapped.
 */
package app.cast;

import androidx.annotation.Nullable;

public final class SequenceCheckingListener implements RequestCallback {
    public final RemoteMediaHandler player;
    public final RequestCallback listener;

    public SequenceCheckingListener(RemoteMediaHandler handler, RequestCallback callback) {
        this.player = handler;
        this.listener = callback;
    }

    @Override
    public final void onRequestSent(long j) {
        RequestCallback callback = this.listener;
        if (callback != null) {
            callback.onRequestSent(j);
        }
    }

    @Override
    public final void onRequestCompleted(long j, int i, @Nullable Object obj) {
        if (this.listener != null) {
            // For result code 2001, logs the handler's local sequence number and asks the status
            // channel for fresh media status. Only then is the result passed on, with the code
            // unchanged.
            if (i == 2001) {
                RemoteMediaHandler handler = this.player;
                handler.logger.info("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", RemoteMediaHandler.getSequenceNumber(handler));
                RemoteMediaHandler.getStatusChannel(this.player).requestStatus();
                i = 2001;
            }
            this.listener.onRequestCompleted(j, i, obj);
        }
    }
}
