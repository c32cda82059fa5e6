/*
 * Asks a RemoteSessionService for its wrapped object. A RemoteException becomes a logged error and
 * a null result, so callers must accept null. The logger is static, so all instances share it, and
 * it is tagged DiscoveryManager.
 */
package cast.session;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.cast.Logger;
import common.InternalUse;
import wrapper.WrappedObject;

@InternalUse
public final class WrappedThisResolver {

    public static final Logger logger = new Logger("DiscoveryManager");

    public final RemoteSessionService service;

    public WrappedThisResolver(RemoteSessionService service) {
        this.service = service;
    }

    @Nullable
    public final WrappedObject getWrappedThis() {
        try {
            return service.getWrapped();
        } catch (RemoteException exception) {
            logger
                .error(
                    exception,
                    "Unable to call %s on %s.",
                    "getWrappedThis", RemoteSessionService.class.getSimpleName()
                );
            return null;
        }
    }
}
