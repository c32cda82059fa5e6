package app.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

import java.util.HashMap;
import java.util.Map;

/**
 * One connection to a cast device: the message callbacks by namespace, the listener told of status
 * codes, and the last media status and queue the device reported.
 */
public class CastConnection {
    /** Told of the status code a request or the application ends with. */
    public interface StatusListener {
        void onStatusCode(int statusCode);
    }

    private static final Logger logger = new Logger("CastConnection");

    private final CastDevice device;
    private final StatusListener statusListener;
    private final Map<String, Cast.MessageReceivedCallback> messageCallbacks = new HashMap<>();
    @Nullable
    private zza mediaStatus;
    @Nullable
    private zzab queueStatus;

    public CastConnection(CastDevice device, StatusListener statusListener) {
        this.device = device;
        this.statusListener = statusListener;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static CastDevice getDevice(CastConnection connection) {
        return connection.device;
    }

    public static StatusListener getStatusListener(CastConnection connection) {
        return connection.statusListener;
    }

    public static Map<String, Cast.MessageReceivedCallback> getMessageCallbacks(CastConnection connection) {
        return connection.messageCallbacks;
    }

    public static void handleStatusEvent(CastConnection connection, zza status) {
        connection.mediaStatus = status;
    }

    public static void handleQueueEvent(CastConnection connection, zzab queue) {
        connection.queueStatus = queue;
    }
}
