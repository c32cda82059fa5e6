package cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.WrappedObject;

/**
 * A service in Play services that hands out its own wrapped object.
 */
public interface RemoteSessionService extends IInterface {
    WrappedObject getWrapped() throws RemoteException;
}
