/*
 * Each check forwards to the Play services Preconditions, which throws on a null argument or, for
 * strings, on an empty one.
 */
package common;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument checks; each returns its argument.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
