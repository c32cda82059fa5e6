package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * An object handed across a binder as Play services' object wrapper.
 */
public interface WrappedObject extends IObjectWrapper {
}
