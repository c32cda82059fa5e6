/*
 * Base for objects that create sessions under one provider id. Subclasses decide whether sessions
 * are supported and build them. The base keeps the application context, the id, and a binder
 * created once per provider.
 */
package cast.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.Checks;

public abstract class SessionProvider
{
    public final android.content.Context appContext;
    public final String providerId;
    public final SessionBinder sessionBinder = new SessionBinder(this, null);

    public SessionProvider(@NonNull android.content.Context context, @NonNull String providerId) {
        // The application context is kept instead of the passed context, so an activity context is
        // not held; the id must be non-empty.
        this.appContext = Checks.checkNotNull(context).getApplicationContext();
        this.providerId = Checks.checkNotEmpty(providerId);
    }

    public abstract boolean isSupported();

    @Nullable
    public abstract CastSession createSession(@Nullable String applicationId);

    @NonNull
    public final android.os.IBinder getSessionBinder() {
        return sessionBinder;
    }

    @NonNull
    public final android.content.Context getContext() {
        return appContext;
    }

    @NonNull
    public final String getProviderId() {
        return providerId;
    }
}
