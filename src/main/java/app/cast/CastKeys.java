/*
 * Collects static client keys for Cast session, volume, media, queue, channel and status clients,
 * plus a shared UTF-8 charset constant.
 */
package app.cast;

import com.google.android.gms.common.api.Api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CastKeys {
    public static final Api.ClientKey SESSION_KEY = new Api.ClientKey<>();
    public static final Api.ClientKey VOLUME_KEY = new Api.ClientKey<>();
    public static final Api.ClientKey MEDIA_KEY = new Api.ClientKey<>();
    public static final Api.ClientKey QUEUE_KEY = new Api.ClientKey<>();
    public static final Api.ClientKey CHANNEL_KEY = new Api.ClientKey<>();
    public static final Api.ClientKey STATUS_KEY = new Api.ClientKey<>();
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    static {
        // Reading CastHelper.initValue forces CastHelper to initialize whenever CastKeys is
        // initialized.
        int i = CastHelper.initValue;
    }
}
