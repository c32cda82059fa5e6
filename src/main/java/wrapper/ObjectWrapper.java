package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Wraps a local object so that it can be handed across a binder.
 */
public final class ObjectWrapper extends IObjectWrapper.Stub implements WrappedObject {
    private final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static WrappedObject wrap(Object object) {
        return new ObjectWrapper(object);
    }
}
