/*
 * Receives binder transactions from the Cast service and turns each one into a call on a
 * CastDeviceControllerListener method that a subclass implements. The constructor passes the
 * listener interface descriptor to the zzb base. In zza, each transaction code selects one
 * callback. Its arguments are read from the request parcel in a fixed order, zzc.zzb is called on
 * the parcel, and only then is the callback invoked.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.internal.cast.zzc;

public abstract class CastDeviceControllerListenerStub extends com.google.android.gms.internal.cast.zzb implements CastDeviceControllerListener {
    public CastDeviceControllerListenerStub() {
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
    }

    // Reads the arguments of each transaction code and forwards them to the listener method.
    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1 to 15 each have their own argument list. A Parcel is read sequentially, so
        // reading fields in a different order from the writer would misread every later field.
        switch (i) {
            case 1: {
                int readInt = parcel.readInt();
                zzc.zzb(parcel);
                onApplicationDisconnected(readInt);
                break;
            }
            case 2: {
                // Reads the metadata first through its CREATOR helper, then two strings and a
                // boolean. This matches the onApplicationStatusChanged argument order.
                ApplicationMetadata metadata = (ApplicationMetadata) zzc.zza(parcel, ApplicationMetadata.CREATOR);
                String str = parcel.readString();
                String str2 = parcel.readString();
                boolean z = zzc.zzg(parcel);
                zzc.zzb(parcel);
                onApplicationStatusChanged(metadata, str, str2, z);
                break;
            }
            case 3: {
                int readInt = parcel.readInt();
                zzc.zzb(parcel);
                onApplicationLaunchFailed(readInt);
                break;
            }
            case 4: {
                String str = parcel.readString();
                double readDouble = parcel.readDouble();
                boolean z = zzc.zzg(parcel);
                zzc.zzb(parcel);
                onVolumeChanged(str, readDouble, z);
                break;
            }
            case 5: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                zzc.zzb(parcel);
                onTextMessageReceived(str, str2);
                break;
            }
            case 6: {
                String str = parcel.readString();
                // createByteArray reads a length-prefixed array and returns null when a null array
                // was written.
                byte[] bytes = parcel.createByteArray();
                zzc.zzb(parcel);
                onBinaryMessageReceived(str, bytes);
                break;
            }
            case 7: {
                int readInt = parcel.readInt();
                zzc.zzb(parcel);
                onMessageSendFailed(readInt);
                break;
            }
            case 8: {
                int readInt = parcel.readInt();
                zzc.zzb(parcel);
                onSessionStopped(readInt);
                break;
            }
            case 9: {
                int readInt = parcel.readInt();
                zzc.zzb(parcel);
                onRequestFailed(readInt);
                break;
            }
            // A sequence result arrives as a string, a long and an int, read in that order.
            case 10: {
                String str = parcel.readString();
                long readLong = parcel.readLong();
                int readInt = parcel.readInt();
                zzc.zzb(parcel);
                onSequenceResult(str, readLong, readInt);
                break;
            }
            case 11: {
                String str = parcel.readString();
                long readLong = parcel.readLong();
                zzc.zzb(parcel);
                onNamespaceDataReceived(str, readLong);
                break;
            }
            case 12: {
                // Codes 12 and 13 rebuild their status objects through the classes' CREATOR
                // helpers rather than field by field.
                zza status = (zza) zzc.zza(parcel, zza.CREATOR);
                zzc.zzb(parcel);
                onMediaStatusUpdated(status);
                break;
            }
            case 13: {
                zzab queueStatus = (zzab) zzc.zza(parcel, zzab.CREATOR);
                zzc.zzb(parcel);
                onQueueItemsChanged(queueStatus);
                break;
            }
            case 14: {
                int readInt = parcel.readInt();
                zzc.zzb(parcel);
                onVolumeLevelChanged(readInt);
                break;
            }
            case 15: {
                int readInt = parcel.readInt();
                zzc.zzb(parcel);
                onStandbyChanged(readInt);
                break;
            }
            // An unknown code returns false to report the transaction as not handled. Each known
            // code breaks out and returns true after its callback.
            default:
                return false;
        }
        return true;
    }
}
