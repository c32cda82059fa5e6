/*
 * Holds the outcome of connecting to a Cast receiver application as an immutable value. The
 * constructor stores the status, metadata, name string, session id and launch flag in public final
 * fields, and each getter required by the Cast ApplicationConnectionResult interface returns one
 * of them unchanged. No argument is checked, so null values pass straight through to callers.
 */
package app.cast;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

@com.google.android.gms.common.util.VisibleForTesting
public final class ApplicationConnectionResult implements com.google.android.gms.cast.Cast.ApplicationConnectionResult {
    public final Status status;
    public final ApplicationMetadata applicationMetadata;
    public final String applicationName;
    public final String sessionId;
    public final boolean wasLaunched;

    public ApplicationConnectionResult(Status status, ApplicationMetadata applicationMetadata, String applicationName, String sessionId, boolean wasLaunched) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.applicationName = applicationName;
        this.sessionId = sessionId;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean getWasLaunched() {
        return this.wasLaunched;
    }

    /**
     * Answers the interface's status query with the string passed as the constructor's third
     * argument.
     */
    @Override
    public final String getApplicationStatus() {
        return this.applicationName;
    }

    @Override
    public final ApplicationMetadata getApplicationMetadata() {
        return this.applicationMetadata;
    }
}
