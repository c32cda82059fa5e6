/*
 * Carries a media status event to its CastConnection. When run, it passes the stored zza status to
 * CastConnection.handleStatusEvent, on whichever thread executes it.
 */
package app.cast;

import com.google.android.gms.cast.internal.zza;

public final class ProxyStatusTask implements Runnable {
    public final CastConnection owner;
    public final zza statusEvent;

    public ProxyStatusTask(CastListenerImpl listener, CastConnection connection, zza status) {
        this.owner = connection;
        this.statusEvent = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CastConnection.handleStatusEvent(this.owner, this.statusEvent);
    }
}
