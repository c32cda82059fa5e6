/*
 * Takes the device controller service's callbacks and posts the ones it acts on to the main thread
 * as tasks bound to a single CastConnection. Status codes from disconnects, launch failures,
 * failed sends, failed requests and stopped sessions all go through DeliverStatusTask. Media
 * status, queue changes and text messages each have their own task. The remaining callbacks have
 * empty bodies, so those events are dropped.
 */
package app.cast;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

/**
 * The listener the device controller service calls; the events of a connection run as tasks on
 * the main thread.
 */
public final class CastListenerImpl extends CastDeviceControllerListenerStub {
    private final CastConnection connection;
    /**
     * Bound to the main looper whatever thread builds it, so every posted task runs on the main
     * thread in the order it was posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CastListenerImpl(CastConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onApplicationDisconnected(int statusCode) {
        // The status code is captured now and handled later on the main thread, not on the calling
        // thread.
        handler.post(new DeliverStatusTask(this, connection, statusCode));
    }

    @Override
    public void onApplicationLaunchFailed(int statusCode) {
        handler.post(new DeliverStatusTask(this, connection, statusCode));
    }

    @Override
    public void onApplicationStatusChanged(ApplicationMetadata metadata, String status, String sessionId, boolean relaunched) {
    }

    /**
     * Binary messages are dropped; only text messages are passed on.
     */
    @Override
    public void onBinaryMessageReceived(String namespace, byte[] message) {
    }

    @Override
    public void onMediaStatusUpdated(zza status) {
        // The status object is handed to the task as received, to be handled on the main thread.
        handler.post(new ProxyStatusTask(this, connection, status));
    }

    @Override
    public void onMessageSendFailed(int statusCode) {
        handler.post(new DeliverStatusTask(this, connection, statusCode));
    }

    @Override
    public void onNamespaceDataReceived(String namespace, long requestId) {
    }

    @Override
    public void onQueueItemsChanged(zzab queueStatus) {
        // Queue changes take a task of their own, separate from media status updates.
        handler.post(new MediaQueueTask(this, connection, queueStatus));
    }

    @Override
    public void onRequestFailed(int statusCode) {
        handler.post(new DeliverStatusTask(this, connection, statusCode));
    }

    @Override
    public void onSequenceResult(String namespace, long requestId, int statusCode) {
    }

    @Override
    public void onSessionStopped(int statusCode) {
        handler.post(new DeliverStatusTask(this, connection, statusCode));
    }

    @Override
    public void onStandbyChanged(int standbyState) {
    }

    @Override
    public void onTextMessageReceived(String namespace, String message) {
        // The namespace and message are captured together, so a later message cannot mix with this
        // one before the task runs.
        handler.post(new NamespaceMessageTask(this, connection, namespace, message));
    }

    @Override
    public void onVolumeChanged(String status, double volume, boolean muted) {
    }

    @Override
    public void onVolumeLevelChanged(int level) {
    }
}
