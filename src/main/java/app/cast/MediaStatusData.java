/*
 * Holds a media error and optional JSON custom data as mutable public fields.
 */
package app.cast;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaError;

import org.json.JSONObject;

public final class MediaStatusData {
    public MediaError mediaError;
    @Nullable
    public JSONObject customData;
}
