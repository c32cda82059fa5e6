package app.cast;

import androidx.annotation.Nullable;

/**
 * Told when a media request is sent and when its answer (a result code and data) arrives.
 */
public interface RequestCallback {
    void onRequestSent(long requestId);

    void onRequestCompleted(long requestId, int resultCode, @Nullable Object data);
}
