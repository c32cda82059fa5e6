/*
 * Receives lifecycle events for sessions of type T, a CastSession subtype, with a session id,
 * error code, suspension reason or resume flag; the session arrives typed, not wrapped.
 */
package cast.session;

import androidx.annotation.NonNull;

public interface SessionLifecycleListener<T extends CastSession> {
    void onSessionEnded(@NonNull T session, int error);

    void onSessionEnding(@NonNull T session);

    void onSessionResumeFailed(@NonNull T session, int error);

    void onSessionResumed(@NonNull T session, boolean wasSuspended);

    void onSessionResuming(@NonNull T session, @NonNull String sessionId);

    void onSessionStartFailed(@NonNull T session, int error);

    void onSessionStarted(@NonNull T session, @NonNull String sessionId);

    void onSessionStarting(@NonNull T session);

    void onSessionSuspended(@NonNull T session, int i);
}
