/*
 * Delivers one text message to the callback registered for its namespace on a CastConnection when
 * the task runs.
 */
package app.cast;

public final class NamespaceMessageTask implements Runnable {
    public final CastConnection owner;
    public final String namespace;
    public final String message;

    public NamespaceMessageTask(CastListenerImpl listener, CastConnection connection, String str, String str2) {
        this.owner = connection;
        this.namespace = str;
        this.message = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.cast.Cast.MessageReceivedCallback callback;
        // The map is read under its own lock, but the callback is invoked after the lock is
        // released, so it never runs while the map is locked.
        synchronized (CastConnection.getMessageCallbacks(this.owner)) {
            callback = (com.google.android.gms.cast.Cast.MessageReceivedCallback) CastConnection.getMessageCallbacks(this.owner).get(this.namespace);
        }
        if (callback != null) {
            callback.onMessageReceived(CastConnection.getDevice(this.owner), this.namespace, this.message);
        } else {
            // If no callback is registered for the namespace, the message is logged at debug level
            // and dropped.
            CastConnection.getLogger().debug("Discarded message for unknown namespace '%s'", this.namespace);
        }
    }
}
