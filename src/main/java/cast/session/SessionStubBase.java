package cast.session;

import wrapper.WrappedObject;

/**
 * A session object that is told of event codes and hands out its wrapped form.
 */
public abstract class SessionStubBase {
    public abstract void notifyEvent(int event);

    public abstract WrappedObject getWrappedSession();
}
