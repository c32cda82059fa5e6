/*
 * Play services' API machinery calls buildClient when it needs the client for this API; the
 * builder takes no options and forwards the context, looper, settings and both connection
 * callbacks to CastClient's constructor.
 */
package app.cast;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the {@link CastClient} for {@link CastApiImpl#API}.
 */
final class CastClientBuilder extends Api.AbstractClientBuilder<CastClient, Api.ApiOptions.NoOptions> {
    @Override
    public CastClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                  GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        // The NoOptions argument carries nothing, so it is dropped, and each call builds a new
        // client.
        return new CastClient(context, looper, settings, callbacks, failureListener);
    }
}
