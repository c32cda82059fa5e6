package app.cast;

/**
 * The Cast layer's log, tagged with the class that writes it; each line goes to Play services'
 * Cast logger at the matching level.
 */
public class Logger extends com.google.android.gms.cast.internal.Logger {
    public Logger(String tag) {
        super(tag);
    }

    protected Logger(String tag, String prefix) {
        super(tag, prefix);
    }

    public final void debug(String format, Object... args) {
        d(format, args);
    }

    public final void info(String format, Object... args) {
        i(format, args);
    }

    public final void warn(String format, Object... args) {
        w(format, args);
    }

    public final void error(Throwable throwable, String format, Object... args) {
        e(throwable, format, args);
    }
}
