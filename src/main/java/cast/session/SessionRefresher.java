package cast.session;

import androidx.annotation.NonNull;

public class SessionRefresher {
    public final com.google.android.gms.cast.framework.a_2 castContext;

    public SessionRefresher(@NonNull com.google.android.gms.cast.framework.a_2 castContext) {
        this.castContext = castContext;
    }

    /**
     * Does nothing when castContext.d() returns null.
     */
    public void refresh() {
        CastSessionManager castSession = castContext.d();
        if (castSession != null) {
            castSession.getSessionController().refresh(true);
        }
    }
}
