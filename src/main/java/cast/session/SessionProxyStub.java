/*
 * Decodes incoming binder transactions for the session proxy interface and calls the matching
 * abstract method. Bundle arguments are read with Bundle.CREATOR through zzc.zza, then zzc.zzb is
 * called on the data parcel before the method runs. Results go into the reply only after
 * writeNoException, so the header comes first. If the method throws, the header is never written.
 */
package cast.session;

import com.google.android.gms.internal.cast.zzc;
import wrapper.WrappedObject;

public abstract class SessionProxyStub extends com.google.android.gms.internal.cast.zzb
    implements SessionProxy
{
    public SessionProxyStub() {
        super("com.google.android.gms.cast.framework.ISessionProxy");
    }

    @Override
    public final boolean zza(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        // Code 1 returns the wrapped session, 2 sends a request, 3 sends status, 4 sets mute, 5
        // returns the position, 6 writes a fixed int with no call, 7 sends metadata, 8 sends
        // options and 9 sends a command; any other code returns false.
        switch (code) {
            case 1: {
                WrappedObject session = getWrappedSession();
                reply.writeNoException();
                zzc.zzf(reply, session);
                break;
            }
            case 2: {
                android.os.Bundle request = (android.os.Bundle) zzc.zza(data, android.os.Bundle.CREATOR);
                zzc.zzb(data);
                sendRequest(request);
                reply.writeNoException();
                break;
            }
            case 3: {
                android.os.Bundle status = (android.os.Bundle) zzc.zza(data, android.os.Bundle.CREATOR);
                zzc.zzb(data);
                sendStatus(status);
                reply.writeNoException();
                break;
            }
            case 4: {
                // The mute flag is the only argument that is not a Bundle, and it is read with
                // zzc.zzg.
                boolean muted = zzc.zzg(data);
                zzc.zzb(data);
                setMuted(muted);
                reply.writeNoException();
                break;
            }
            case 5: {
                long position = getPosition();
                reply.writeNoException();
                // The position is written as a long, so the reader must use readLong to stay
                // aligned.
                reply.writeLong(position);
                break;
            }
            case 6: {
                reply.writeNoException();
                reply.writeInt(12451000);
                break;
            }
            case 7: {
                android.os.Bundle metadata = (android.os.Bundle) zzc.zza(data, android.os.Bundle.CREATOR);
                zzc.zzb(data);
                sendMetadata(metadata);
                reply.writeNoException();
                break;
            }
            case 8: {
                android.os.Bundle options = (android.os.Bundle) zzc.zza(data, android.os.Bundle.CREATOR);
                zzc.zzb(data);
                sendOptions(options);
                reply.writeNoException();
                break;
            }
            case 9: {
                android.os.Bundle command = (android.os.Bundle) zzc.zza(data, android.os.Bundle.CREATOR);
                zzc.zzb(data);
                sendCommand(command);
                reply.writeNoException();
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
