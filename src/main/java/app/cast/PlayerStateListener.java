/*
 * Wraps a RequestCallback for a RemoteMediaHandler, forwarding sent and completed notifications to
 * the wrapped callback when it is non-null.
 */
package app.cast;

import androidx.annotation.Nullable;

public final class PlayerStateListener implements RequestCallback {
    public final RemoteMediaHandler player;
    public final RequestCallback listener;

    public PlayerStateListener(RemoteMediaHandler handler, RequestCallback callback) {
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
        // Clears the handler's pending request before forwarding the result. This happens even
        // when no callback is wrapped.
        RemoteMediaHandler.setPendingRequest(this.player, null);
        RequestCallback callback = this.listener;
        if (callback != null) {
            callback.onRequestCompleted(j, i, obj);
        }
    }
}
