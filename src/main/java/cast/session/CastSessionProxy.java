package cast.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * The session's side of the connection: told when the device connects, fails or is suspended.
 */
public interface CastSessionProxy {
    void onConnected(@Nullable Bundle connectionHint) throws RemoteException;

    void onConnectionResult(ConnectionResult result) throws RemoteException;

    void onConnectionSuspended(int cause) throws RemoteException;
}
