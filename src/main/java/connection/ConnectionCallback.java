package connection;

/**
 * Told of the changes of a connection to a cast device; each change is ignored unless overridden.
 */
public abstract class ConnectionCallback {
    public void onConnected() {
    }

    public void onConnectionFailed(int status) {
    }

    public void onConnectionSuspended(int cause) {
    }

    public void onDisconnected(int status) {
    }
}
