package app.cast;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CastKeys {
    /**
     * Each key is its own instance, and keys are told apart by identity.
     */
    public static final h7.a_2.g_2 SESSION_KEY = new h7.a_2.g_2<>();
    public static final h7.a_2.g_2 VOLUME_KEY = new h7.a_2.g_2<>();
    public static final h7.a_2.g_2 MEDIA_KEY = new h7.a_2.g_2<>();
    public static final h7.a_2.g_2 QUEUE_KEY = new h7.a_2.g_2<>();
    public static final h7.a_2.g_2 CHANNEL_KEY = new h7.a_2.g_2<>();
    public static final h7.a_2.g_2 STATUS_KEY = new h7.a_2.g_2<>();
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    static {
        // The value read from CastHelper.initValue is not kept.
        int i = CastHelper.initValue;
    }
}
