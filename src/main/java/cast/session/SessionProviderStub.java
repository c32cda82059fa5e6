package cast.session;

import wrapper.WrappedObject;

/**
 * Binder stub for ISessionProvider. The descriptor string must match the one used by the calling
 * side.
 */
public abstract class SessionProviderStub extends com.google.android.gms.internal.cast.y_2
    implements SessionProviderInterface
{
    public SessionProviderStub() {
        super("com.google.android.gms.cast.framework.ISessionProvider");
    }

    /**
     * Handles codes 1 to 4 and returns false for any other code. Arguments must be read in the
     * order the caller wrote them.
     */
    @Override
    public final boolean e(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        switch (code) {
            case 1: {
                String appId = data.readString();
                com.google.android.gms.internal.cast.x0_2.b(data);
                WrappedObject session = createSession(appId);
                // The success header is written only after createSession returns, so an exception
                // from it is not reported as success.
                reply.writeNoException();
                com.google.android.gms.internal.cast.x0_2.e(reply, session);
                break;
            }
            case 2: {
                boolean available = isAvailable();
                reply.writeNoException();
                int flag = com.google.android.gms.internal.cast.x0_2.b;
                // The boolean travels as int 1 or 0.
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
