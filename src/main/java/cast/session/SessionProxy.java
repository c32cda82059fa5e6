/*
 * Binder interface for pushing nullable Bundles of metadata, options, requests, commands and
 * status to a session. It also sets mute, reads a long position and returns the session as a
 * WrappedObject.
 */
package cast.session;

import androidx.annotation.Nullable;

import wrapper.WrappedObject;

public interface SessionProxy extends android.os.IInterface
{
    void sendMetadata(@Nullable android.os.Bundle metadata) throws android.os.RemoteException;

    void sendOptions(@Nullable android.os.Bundle options) throws android.os.RemoteException;

    void sendRequest(@Nullable android.os.Bundle request) throws android.os.RemoteException;

    WrappedObject getWrappedSession() throws android.os.RemoteException;

    long getPosition() throws android.os.RemoteException;

    void sendCommand(@Nullable android.os.Bundle command) throws android.os.RemoteException;

    void setMuted(boolean muted) throws android.os.RemoteException;

    void sendStatus(@Nullable android.os.Bundle status) throws android.os.RemoteException;
}
