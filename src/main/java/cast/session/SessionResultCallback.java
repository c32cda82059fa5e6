/*
 * Abstract callback with a single no-argument onResult method for subclasses.
 */
package cast.session;

import common.InternalUse;

@InternalUse
public abstract class SessionResultCallback {
    public abstract void onResult();
}
