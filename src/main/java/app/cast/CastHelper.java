package app.cast;

/**
 * Checks on the values the Cast layer sends.
 */
public final class CastHelper {
    public static int initValue;

    private CastHelper() {
    }

    /**
     * A message namespace is "urn:x-cast:" followed by a name, at most 128 characters in all.
     */
    public static void checkNamespace(String namespace) throws IllegalArgumentException {
        if (namespace == null || namespace.isEmpty()) {
            throw new IllegalArgumentException("Namespace cannot be null or empty");
        }
        if (namespace.length() > 128) {
            throw new IllegalArgumentException("Invalid namespace length");
        }
        if (!namespace.startsWith("urn:x-cast:") || namespace.length() == 11) {
            throw new IllegalArgumentException("Namespace must begin with the prefix \"urn:x-cast:\" and have a name after it");
        }
    }
}
