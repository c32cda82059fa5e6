package app.cast;

import androidx.annotation.Nullable;

/**
 * The media side of a session: the status channel, the receiver's queue sequence number and the
 * request that waits for its answer.
 */
public class RemoteMediaHandler {
    public final Logger logger = new Logger("RemoteMediaHandler");
    private final MediaControlChannel statusChannel;
    private int sequenceNumber;
    @Nullable
    private RequestCallback pendingRequest;

    public RemoteMediaHandler(MediaControlChannel statusChannel) {
        this.statusChannel = statusChannel;
    }

    public static void setPendingRequest(RemoteMediaHandler handler, @Nullable RequestCallback request) {
        handler.pendingRequest = request;
    }

    public static int getSequenceNumber(RemoteMediaHandler handler) {
        return handler.sequenceNumber;
    }

    public static MediaControlChannel getStatusChannel(RemoteMediaHandler handler) {
        return handler.statusChannel;
    }

    /** Once the session is connected, the media status is fetched again. */
    public void notifyConnected() {
        statusChannel.requestStatus();
    }
}
