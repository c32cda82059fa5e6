/*
 * Binder interface for controlling a cast connection: it launches and stops an application by id,
 * sends string messages on a namespace, and sets a numeric connection mode.
 */
package cast.session;

import com.google.android.gms.cast.LaunchOptions;

public interface CastConnectionController extends android.os.IInterface
{
    void stopApplication(String applicationId) throws android.os.RemoteException;

    void setConnectionMode(int mode) throws android.os.RemoteException;

    void sendMessage(String namespace, String message) throws android.os.RemoteException;

    void launchApplication(String applicationId, LaunchOptions options) throws android.os.RemoteException;
}
