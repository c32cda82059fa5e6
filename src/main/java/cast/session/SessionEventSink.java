package cast.session;

/**
 * Receives a session's event codes.
 */
public interface SessionEventSink {
    void onEvent(int event);
}
