package app.cast;

import android.content.Context;

public final class CastApiImpl extends h7.j_2 {
    public static final h7.a_2.g_2 CLIENT_KEY = new h7.a_2.g_2<>();
    public static final h7.a_2.a_3 CLIENT_BUILDER = new CastClientBuilder();
    /**
     * API pairs CLIENT_BUILDER with CLIENT_KEY, so the key identifies clients built by that
     * builder.
     */
    public static final h7.a_2 API = new h7.a_2<>("CastApi.API", CLIENT_BUILDER, CLIENT_KEY);

    public CastApiImpl(Context context) {
        super(context, API, h7.a_2.d_2.b0, h7.j_2.a_2.c);
    }

    /**
     * The namespace request runs through RequestNamespacesCall on this API.
     */
    public final j8.m_2 requestNamespaces(String[] strArr) {
        return i(i7.q_2.a().c(new RequestNamespacesCall(this, strArr)).e(x6.z_2.d).d(false).f(8425).a());
    }
}
