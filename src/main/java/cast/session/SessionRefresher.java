/*
 * Ends the current cast session through the CastContext's session manager, passing true so casting
 * also stops; nothing happens when the manager is null.
 */
package cast.session;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

public class SessionRefresher {
    public final CastContext castContext;

    public SessionRefresher(@NonNull CastContext castContext) {
        this.castContext = castContext;
    }

    public void refresh() {
        SessionManager castSession = castContext.getSessionManager();
        if (castSession != null) {
            castSession.endCurrentSession(true);
        }
    }
}
