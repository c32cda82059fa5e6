/*
 * Binder interface through which session lifecycle events arrive. Each event passes the session as
 * a WrappedObject, together with a session id, an error code, a suspension reason, or a flag
 * telling whether a resumed session had been suspended. getWrappedSession hands a WrappedObject
 * back to the caller.
 */
package cast.session;

import wrapper.WrappedObject;

public interface SessionCallbacks extends android.os.IInterface
{
    void notifySessionStarted(WrappedObject session, String sessionId) throws android.os.RemoteException;

    void notifySessionStartFailed(WrappedObject session, int error) throws android.os.RemoteException;

    void notifySessionEnded(WrappedObject session, int error) throws android.os.RemoteException;

    void notifySessionStarting(WrappedObject session) throws android.os.RemoteException;

    void notifySessionResumed(WrappedObject session, boolean wasSuspended) throws android.os.RemoteException;

    void notifySessionEnding(WrappedObject session) throws android.os.RemoteException;

    void notifySessionResuming(WrappedObject session, String sessionId) throws android.os.RemoteException;

    void notifySessionResumeFailed(WrappedObject session, int error) throws android.os.RemoteException;

    WrappedObject getWrappedSession() throws android.os.RemoteException;

    void notifySessionSuspended(WrappedObject session, int reason) throws android.os.RemoteException;
}
