package cast.session;

import android.content.Context;

import com.google.android.gms.cast.framework.Session;

/**
 * A session that a {@link SessionProvider} creates: Play services' Cast session of one category.
 */
public abstract class CastSession extends Session {
    protected CastSession(Context context, String category, String sessionId) {
        super(context, category, sessionId);
    }
}
