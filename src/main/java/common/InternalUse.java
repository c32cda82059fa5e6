package common;

import java.lang.annotation.Documented;

/**
 * Marks a class that only the Cast layer itself uses.
 */
@Documented
public @interface InternalUse {
}
