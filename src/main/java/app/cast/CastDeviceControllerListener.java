/*
 * Declares the callbacks the Cast service invokes on the app across a binder. They cover
 * application disconnects and launch failures, volume and standby changes, text and binary
 * messages per namespace, media and queue status, and request or sequence results.
 * CastDeviceControllerListenerStub decodes incoming transactions into these calls, and each method
 * may throw RemoteException as binder interfaces do.
 */
package app.cast;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

/**
 * Extends IInterface so an implementation can be passed to the service as a binder.
 */
public interface CastDeviceControllerListener extends IInterface {
    void onApplicationDisconnected(int i) throws RemoteException;

    void onApplicationLaunchFailed(int i) throws RemoteException;

    void onApplicationStatusChanged(ApplicationMetadata applicationMetadata, String str, String str2, boolean z) throws RemoteException;

    void onBinaryMessageReceived(String str, byte[] bArr) throws RemoteException;

    void onMediaStatusUpdated(zza status) throws RemoteException;

    void onMessageSendFailed(int i) throws RemoteException;

    void onNamespaceDataReceived(String str, long j) throws RemoteException;

    void onQueueItemsChanged(zzab queueStatus) throws RemoteException;

    void onRequestFailed(int i) throws RemoteException;

    void onSequenceResult(String str, long j, int i) throws RemoteException;

    void onSessionStopped(int i) throws RemoteException;

    void onStandbyChanged(int i) throws RemoteException;

    void onTextMessageReceived(String str, String str2) throws RemoteException;

    void onVolumeChanged(String str, double d, boolean z) throws RemoteException;

    void onVolumeLevelChanged(int i) throws RemoteException;
}
