/*
 * Binder interface for a session provider: it creates a session for an optional application id,
 * reports availability and returns the session type string.
 */
package cast.session;

import androidx.annotation.Nullable;

import wrapper.WrappedObject;

public interface SessionProviderInterface extends android.os.IInterface
{
    @Nullable
    WrappedObject createSession(@Nullable String applicationId) throws android.os.RemoteException;

    String getSessionType() throws android.os.RemoteException;

    boolean isAvailable() throws android.os.RemoteException;
}
