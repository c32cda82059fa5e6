package cast.session;

import androidx.annotation.Nullable;

import app.cast.Logger;
import app.cast.RemoteMediaHandler;

/**
 * Joins a session's connection to its listener and to its media handler, which the
 * {@link ConnectionCallbackAdapter} tells of each change.
 */
public class CastSessionManager {
    private static final Logger logger = new Logger("CastSession");

    @Nullable
    private final CastSessionProxy listener;
    @Nullable
    private final RemoteMediaHandler sessionProxy;

    public CastSessionManager(@Nullable CastSessionProxy listener, @Nullable RemoteMediaHandler sessionProxy) {
        this.listener = listener;
        this.sessionProxy = sessionProxy;
    }

    public static Logger getLogger() {
        return logger;
    }

    @Nullable
    public static CastSessionProxy getListener(CastSessionManager manager) {
        return manager.listener;
    }

    @Nullable
    public static RemoteMediaHandler getSessionProxy(CastSessionManager manager) {
        return manager.sessionProxy;
    }
}
