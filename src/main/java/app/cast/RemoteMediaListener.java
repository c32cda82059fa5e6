/*
 * Declares the notifications a remote media client receives. These cover queue items inserted,
 * reordered, updated, removed, loaded or replaced, plus errors and changes to media status,
 * metadata, playback, preload, ad break and queue state.
 */
package app.cast;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

public interface RemoteMediaListener {
    void onItemsInserted(int[] iArr, int i);

    void onItemsReordered(int[] iArr);

    void onItemsUpdated(int[] iArr);

    void onError(MediaError mediaError);

    void onQueueItemsLoaded(MediaQueueItem[] mediaQueueItemArr);

    void onItemsRemoved(int[] iArr);

    void onQueueItemsReplaced(List list, List list2, int i);

    void onAdBreakStatusChanged();

    void onMediaStatusRefreshed();

    void onMetadataChanged();

    void onPlaybackStatusChanged();

    void onPreloadStatusChanged();

    void onQueueStatusChanged();
}
