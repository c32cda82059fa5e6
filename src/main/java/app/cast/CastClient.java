package app.cast;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class CastClient extends l7.h_2 {
    public CastClient(Context context, Looper looper, l7.e_2 settings, h7.k_2.b callbacks, h7.k_2.c_2 failureListener) {
        super(context, looper, 161, settings, callbacks, failureListener);
    }

    @Override
    public final int p() {
        return 12451000;
    }

    @Override
    public final String I() {
        // This must match the descriptor queried in w and the one used by CastServiceProxy.
        // Otherwise the local interface is never found.
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String J() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    public final Feature[] z() {
        return x6.z_2.n;
    }

    @Override
    public final boolean V() {
        return true;
    }

    @Override
    public final IInterface w(IBinder iBinder) {
        // A null binder yields no proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        // An object in the same process is reused directly. Any other binder is wrapped in a new
        // proxy.
        return queryLocalInterface instanceof CastServiceProxy ? (CastServiceProxy) queryLocalInterface : new CastServiceProxy(iBinder);
    }
}
