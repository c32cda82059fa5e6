/*
 * Unpacks incoming binder transactions for the connection controller and calls the matching
 * abstract method. Each case reads its arguments from the data parcel in order, calls zzc.zzb on
 * that parcel before making the call, and replies with only the no-exception header. The exception
 * is code 5, which also writes a fixed int.
 */
package cast.session;

import com.google.android.gms.internal.cast.zzc;
import com.google.android.gms.cast.LaunchOptions;

public abstract class CastConnectionControllerStub extends com.google.android.gms.internal.cast.zzb
    implements CastConnectionController
{
    public CastConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    public final boolean zza(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        // Code 1 sends a message, code 2 launches, code 3 stops and code 4 sets the mode; any
        // other code returns false.
        switch (code) {
            case 1: {
                String namespace = data.readString();
                String message = data.readString();
                zzc.zzb(data);
                sendMessage(namespace, message);
                reply.writeNoException();
                break;
            }
            case 2: {
                String applicationId = data.readString();
                // The launch options are read through LaunchOptions.CREATOR after the application
                // id string, so the writer must send the string first.
                LaunchOptions options = (LaunchOptions) zzc.zza(data, LaunchOptions.CREATOR);
                zzc.zzb(data);
                launchApplication(applicationId, options);
                reply.writeNoException();
                break;
            }
            case 3: {
                // The string read here is passed to stopApplication as its application id.
                String packageName = data.readString();
                zzc.zzb(data);
                stopApplication(packageName);
                reply.writeNoException();
                break;
            }
            case 4: {
                int mode = data.readInt();
                zzc.zzb(data);
                setConnectionMode(mode);
                reply.writeNoException();
                break;
            }
            case 5: {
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
