/*
 * Supplies the CastOptions for a given Context and, optionally, a list of extra session providers;
 * the second method may return null.
 */
package cast.session;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

public interface CastOptionsProvider {
    @NonNull
    public abstract CastOptions getCastOptions(@NonNull Context context);

    @Nullable
    public abstract List<SessionProvider> getAdditionalSessionProviders(@NonNull Context context);
}
