/*
 * Adapts a SessionEventSink to the session stub base. Events are forwarded to the sink, and the
 * wrapped object handed out is the sink itself, not this adapter.
 */
package cast.session;

import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

public final class SessionProviderWrapper extends SessionStubBase {
    public final SessionEventSink sink;

    public SessionProviderWrapper(SessionEventSink sink) {
        this.sink = sink;
    }

    @Override
    public final void notifyEvent(int event) {
        sink.onEvent(event);
    }

    @Override
    public final WrappedObject getWrappedSession() {
        return ObjectWrapper.wrap(sink);
    }
}
