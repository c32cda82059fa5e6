/*
 * Binder interface that reports when the app moves to the foreground or background, and exposes
 * the app as a WrappedObject.
 */
package cast.session;

import wrapper.WrappedObject;

public interface AppVisibilityListener extends android.os.IInterface
{
    void onAppForegrounded() throws android.os.RemoteException;

    WrappedObject getWrappedApp() throws android.os.RemoteException;

    void onAppBackgrounded() throws android.os.RemoteException;
}
