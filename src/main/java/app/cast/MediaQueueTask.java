/*
 * Carries a queue status event to its CastConnection. When run, it passes the stored zzab event to
 * CastConnection.handleQueueEvent, on whichever thread executes the task.
 */
package app.cast;

import com.google.android.gms.cast.internal.zzab;

public final class MediaQueueTask implements Runnable {
    public final CastConnection owner;
    public final zzab queueEvent;

    public MediaQueueTask(CastListenerImpl listener, CastConnection connection, zzab queueStatus) {
        this.owner = connection;
        this.queueEvent = queueStatus;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CastConnection.handleQueueEvent(this.owner, this.queueEvent);
    }
}
