/*
 * Receives incoming binder transactions for the app visibility interface and sends each numeric
 * code to the matching abstract method, so subclasses supply the behavior.
 */
package cast.session;

import com.google.android.gms.internal.cast.zzc;
import wrapper.WrappedObject;

public abstract class AppVisibilityListenerStub extends com.google.android.gms.internal.cast.zzb
    implements AppVisibilityListener
{
    public AppVisibilityListenerStub() {
        super("com.google.android.gms.cast.framework.IAppVisibilityListener");
    }

    /**
     * Code 1 returns the wrapped app, code 2 reports background, code 3 reports foreground, and
     * code 4 only writes a fixed int; any other code returns false. writeNoException comes before
     * any result, so the status header leads the reply. If the method throws, the header is never
     * written.
     */
    @Override
    public final boolean zza(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        switch (code) {
            case 1: {
                WrappedObject app = getWrappedApp();
                reply.writeNoException();
                zzc.zzf(reply, app);
                break;
            }
            case 2: {
                onAppBackgrounded();
                reply.writeNoException();
                break;
            }
            case 3: {
                onAppForegrounded();
                reply.writeNoException();
                break;
            }
            case 4: {
                reply.writeNoException();
                reply.writeInt(12451000);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
