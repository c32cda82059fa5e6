package app.cast;

import androidx.annotation.Nullable;

/**
 * A {@link Logger} whose lines start with a prefix (none when it is null).
 */
public class CastLogger extends Logger {
    public CastLogger(String tag, @Nullable String prefix) {
        super(tag, prefix);
    }
}
