/*
 * Callback contract for a StateLayout that shows its loading, empty or error view, each with
 * non-null arguments. isEnabled reports whether the listener is active.
 */
package com.zalrelin.statelayout;

import android.view.View;

import androidx.annotation.NonNull;

public interface LayoutStateListener {

    void onLoading(@NonNull StateLayout parent, @NonNull View loadingView);

    void onEmpty(@NonNull StateLayout parent, @NonNull View emptyView);

    void onError(@NonNull StateLayout parent, @NonNull View errorView);

    boolean isEnabled();

}
