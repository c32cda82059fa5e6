package app.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.x0_2;

import java.util.List;

/**
 * Each call writes the callback first and then its arguments. The int passed to u1 selects the
 * operation on the service.
 */
public final class CastServiceProxy extends com.google.android.gms.internal.cast.a_2 implements IInterface {
    public CastServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }

    public final void joinApplication(com.google.android.gms.common.api.internal.e_2 callback, String[] strArr, String str, List list) throws RemoteException {
        Parcel parcel = h1();
        x0_2.e(parcel, callback);
        parcel.writeStringArray(strArr);
        parcel.writeString(str);
        parcel.writeTypedList(null);
        u1(2, parcel);
    }

    public final void registerNamespaces(BinderCallback callback, String[] strArr) throws RemoteException {
        Parcel parcel = h1();
        x0_2.e(parcel, callback);
        parcel.writeStringArray(strArr);
        // Transaction codes do not follow method order here. This uses 5, requestCapabilities uses
        // 6 and unregisterNamespaces uses 7, and each must stay paired with its method.
        u1(5, parcel);
    }

    public final void unregisterNamespaces(BinderCallback callback, String[] strArr) throws RemoteException {
        Parcel parcel = h1();
        x0_2.e(parcel, callback);
        parcel.writeStringArray(strArr);
        u1(7, parcel);
    }

    public final void requestCapabilities(BinderCallback callback, String[] strArr) throws RemoteException {
        Parcel parcel = h1();
        x0_2.e(parcel, callback);
        parcel.writeStringArray(strArr);
        u1(6, parcel);
    }
}
