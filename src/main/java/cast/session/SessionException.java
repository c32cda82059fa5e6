/*
 * Checked exception that only wraps another exception as its cause.
 */
package cast.session;

import androidx.annotation.NonNull;

public final class SessionException extends Exception {
    public SessionException(@NonNull Exception cause) {
        super(cause);
    }
}
