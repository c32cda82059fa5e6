/*
 * Forwards Play services' calls to one SessionProvider: the session type is the provider id,
 * availability is isSupported, and createSession wraps the provider's session with ObjectWrapper.
 */
package cast.session;

import androidx.annotation.Nullable;

import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

/**
 * The binder through which Play services asks a {@link SessionProvider} for sessions.
 */
final class SessionBinder extends SessionProviderStub {
    private final SessionProvider provider;

    SessionBinder(SessionProvider provider, @Nullable ProviderMarker marker) {
        this.provider = provider;
    }

    @Nullable
    @Override
    public WrappedObject createSession(@Nullable String applicationId) {
        CastSession session = provider.createSession(applicationId);
        // A null session is passed on as null, not wrapped.
        return session == null ? null : ObjectWrapper.wrap(session);
    }

    @Override
    public String getSessionType() {
        return provider.getProviderId();
    }

    @Override
    public boolean isAvailable() {
        return provider.isSupported();
    }
}
