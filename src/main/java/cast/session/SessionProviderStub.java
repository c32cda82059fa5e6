/*
 * Decodes incoming binder transactions for the session provider interface and calls the matching
 * abstract method. Any result is written to the reply after the no-exception header.
 */
package cast.session;

import com.google.android.gms.internal.cast.zzc;
import wrapper.WrappedObject;

public abstract class SessionProviderStub extends com.google.android.gms.internal.cast.zzb
    implements SessionProviderInterface
{
    public SessionProviderStub() {
        super("com.google.android.gms.cast.framework.ISessionProvider");
    }

    @Override
    public final boolean zza(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        // Code 1 creates a session, code 2 reports availability, code 3 returns the type, and code
        // 4 only writes a fixed int; any other code returns false.
        switch (code) {
            case 1: {
                String appId = data.readString();
                zzc.zzb(data);
                WrappedObject session = createSession(appId);
                reply.writeNoException();
                // The created session, which may be null, is written with zzc.zzf.
                zzc.zzf(reply, session);
                break;
            }
            case 2: {
                boolean available = isAvailable();
                reply.writeNoException();
                // The boolean is sent as an int: true becomes 1 and false becomes 0.
                reply.writeInt(available ? 1 : 0);
                break;
            }
            case 3: {
                String sessionType = getSessionType();
                reply.writeNoException();
                reply.writeString(sessionType);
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
