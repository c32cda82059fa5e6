/*
 * Registers the Cast API with the Play services client framework. The static key, builder and Api
 * descriptor tie CastClientBuilder to this GoogleApi, and the constructor registers it without
 * options.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.zzax;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class CastApiImpl extends com.google.android.gms.common.api.GoogleApi {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder CLIENT_BUILDER = new CastClientBuilder();
    /**
     * Declared after CLIENT_KEY and CLIENT_BUILDER because static fields initialize in textual
     * order; placed above them it would receive nulls.
     */
    public static final Api API = new Api<>("CastApi.API", CLIENT_BUILDER, CLIENT_KEY);

    public CastApiImpl(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }

    /**
     * Runs a RequestNamespacesCall as a read task that needs zzax.zzd. Automatic feature
     * resolution is off, so a missing feature is not fetched.
     */
    public final Task requestNamespaces(String[] strArr) {
        return doRead(TaskApiCall.<CastClient, Void>builder().run(new RequestNamespacesCall(this, strArr)).setFeatures(zzax.zzd).setAutoResolveMissingFeatures(false).setMethodKey(8425).build());
    }
}
