package app.cast;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

@w7.d0
public final class ApplicationConnectionResult implements com.google.android.gms.cast.a_2.a_3 {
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
    public final Status a() {
        return this.status;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean h() {
        return this.wasLaunched;
    }

    @Override
    public final String i() {
        return this.applicationName;
    }

    @Override
    public final ApplicationMetadata n() {
        return this.applicationMetadata;
    }
}
