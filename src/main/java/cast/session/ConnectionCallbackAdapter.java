/*
 * Turns connection callback events into calls on the listener held by a CastSessionManager. It
 * reads the listener and the session proxy through the manager's static accessors on every event.
 * Each handler does nothing when no listener is set. A RemoteException from a remote call is
 * logged and never reaches the caller.
 */
package cast.session;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import connection.ConnectionCallback;

public final class ConnectionCallbackAdapter extends ConnectionCallback {
    public final CastSessionManager sessionManager;

    public ConnectionCallbackAdapter(CastSessionManager castSessionManager, ConnectionMarker marker) {
        this.sessionManager = castSessionManager;
    }

    @Override
    public final void onConnected() {
        // The session proxy is notified only inside this listener check, so with no listener set
        // the proxy hears nothing either. If notifyConnected throws, the listener's onConnected is
        // skipped and only the log entry remains.
        if (CastSessionManager.getListener(sessionManager) != null) {
            try {
                if (CastSessionManager.getSessionProxy(sessionManager) != null) {
                    CastSessionManager.getSessionProxy(sessionManager).notifyConnected();
                }
                CastSessionManager.getListener(sessionManager).onConnected(null);
            } catch (RemoteException remoteException) {
                CastSessionManager.getLogger().error(remoteException, "Unable to call %s on %s.", "onConnected", CastSessionProxy.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onConnectionFailed(int n) {
        if (CastSessionManager.getListener(sessionManager) != null) {
            try {
                // The failure code is wrapped in a ConnectionResult. onDisconnected reports
                // through the same listener method, so the listener cannot tell the two events
                // apart by which method is called.
                CastSessionManager.getListener(sessionManager).onConnectionResult(new ConnectionResult(n));
            } catch (RemoteException remoteException) {
                CastSessionManager.getLogger().error(remoteException, "Unable to call %s on %s.", "onConnectionFailed", CastSessionProxy.class.getSimpleName());
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        if (CastSessionManager.getListener(sessionManager) != null) {
        try {
            CastSessionManager.getListener(sessionManager).onConnectionSuspended(i);
        } catch (RemoteException remoteException) {
            CastSessionManager.getLogger().error(remoteException, "Unable to call %s on %s.", "onConnectionSuspended", CastSessionProxy.class.getSimpleName());
        }
        }
    }

    @Override
    public final void onDisconnected(int i) {
        if (CastSessionManager.getListener(sessionManager) != null) {
        try {
            CastSessionManager.getListener(sessionManager).onConnectionResult(new ConnectionResult(i));
        } catch (RemoteException remoteException) {
            CastSessionManager.getLogger().error(remoteException, "Unable to call %s on %s.", "onDisconnected", CastSessionProxy.class.getSimpleName());
        }
        }
    }
}
