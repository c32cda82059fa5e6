/*
 * Sends requests to the Cast service over a binder that uses the ICastService descriptor. Each
 * method gets a parcel from zza(), writes the callback binder first and then its arguments, and
 * sends the parcel through zzd with a fixed code. The codes are 2 to join an application, 5 to
 * register namespaces, 7 to unregister them and 6 to request capabilities.
 */
package app.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzc;

import java.util.List;

public final class CastServiceProxy extends com.google.android.gms.internal.cast.zza implements IInterface {
    public CastServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }

    public final void joinApplication(BinderCallback callback, String[] strArr, String str, List list) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, callback);
        parcel.writeStringArray(strArr);
        parcel.writeString(str);
        // The string array, string and typed list follow the callback in this order, and the
        // receiving side must read them back identically.
        parcel.writeTypedList(list);
        zzd(2, parcel);
    }

    public final void registerNamespaces(BinderCallback callback, String[] strArr) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, callback);
        parcel.writeStringArray(strArr);
        zzd(5, parcel);
    }

    public final void unregisterNamespaces(BinderCallback callback, String[] strArr) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, callback);
        parcel.writeStringArray(strArr);
        zzd(7, parcel);
    }

    public final void requestCapabilities(BinderCallback callback, String[] strArr) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, callback);
        parcel.writeStringArray(strArr);
        zzd(6, parcel);
    }
}
