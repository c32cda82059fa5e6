/*
 * Defers delivery of a status code. When run, it hands the stored code to the status listener of
 * the given CastConnection, on whichever thread executes it.
 */
package app.cast;

public final class DeliverStatusTask implements Runnable {
    public final CastConnection owner;
    public final int errorCode;

    public DeliverStatusTask(CastListenerImpl listener, CastConnection connection, int i) {
        this.owner = connection;
        this.errorCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CastConnection.getStatusListener(this.owner).onStatusCode(this.errorCode);
    }
}
