/*
 * Defines a mini controller that can be shown and removed, plus a builder that gathers its
 * settings from an activity and an anchor view. The builder resolves string and color resources
 * eagerly through the activity's resources and stores the results in public fields. build hands
 * the whole builder to MiniControllerOverlay. Each setter returns the same builder, so calls can
 * be chained in any order before build.
 */
package cast.session;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.internal.cast.zzkx;
import com.google.android.gms.internal.cast.zzr;

import common.Checks;

public interface MiniControllerUi {
    /**
     * Callback given to the builder and returned by getActionListener.
     */
    public interface ActionListener {
        void onAction();
    }

    /**
     * A builder class for {@link MiniControllerUi}.
     */
    public static class Builder {

        /**
         * The activity and view are fixed at construction and checked to be non-null. The text,
         * title, autoHide, listener and color fields keep Java defaults (null, false, null, 0)
         * until a setter runs.
         */
        public final Activity activity;
        public final View view;
        public String text;
        public String title;
        public boolean autoHide;
        public ActionListener actionListener;
        public int color;

        public Builder(@NonNull Activity activity, @NonNull MediaRouteButton mediaRouteButton) {
            this.activity = Checks.checkNotNull(activity);
            view = Checks.checkNotNull(mediaRouteButton);
        }

        /**
         * The anchor is the item's action view as it stands at construction, so the action view
         * must be set on the item before the builder is created.
         */
        public Builder(@NonNull Activity activity, @NonNull MenuItem item) {
            this.activity = Checks.checkNotNull(activity);
            view = Checks.checkNotNull(item).getActionView();
        }

        @NonNull
        public MiniControllerUi build() {
            // zzr.zzd runs with zzkx.zzs before the overlay is created. Each call to build makes a
            // new overlay from the builder's current values.
            zzr.zzd(zzkx.zzs);
            return new MiniControllerOverlay(this);
        }

        @NonNull
        public Builder setAlpha(float f) {
            return this;
        }

        @NonNull
        public Builder setTextRes(@StringRes int textRes) {
            text = activity.getResources().getString(textRes);
            return this;
        }

        @NonNull
        public Builder setText(@NonNull String text) {
            this.text = text;
            return this;
        }

        @NonNull
        public Builder setTitleRes(@StringRes int titleRes) {
            title = activity.getResources().getString(titleRes);
            return this;
        }

        @NonNull
        public Builder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        @NonNull
        public Builder setActionListener(@NonNull ActionListener actionListener) {
            this.actionListener = actionListener;
            return this;
        }

        @NonNull
        public Builder setColor(@ColorRes int colorRes) {
            // The color resource is resolved to an int now, so the stored value stays fixed after
            // this call.
            color = activity.getResources().getColor(colorRes);
            return this;
        }

        @NonNull
        public Builder readDimension(@DimenRes int dimenRes) {
            activity.getResources().getDimension(dimenRes);
            return this;
        }

        @NonNull
        public Builder enableAutoHide() {
            this.autoHide = true;
            return this;
        }

        @NonNull
        public final Activity getActivity() {
            return activity;
        }

        @NonNull
        public final String getTitle() {
            return title;
        }

        @NonNull
        public final View getView() {
            return view;
        }

        public final boolean isAutoHide() {
            return autoHide;
        }

        @NonNull
        public final ActionListener getActionListener() {
            return actionListener;
        }

        public final int getColor() {
            return color;
        }
    }

    /**
     * Removes the mini controller.
     */
    void remove();

    /**
     * Shows the mini controller.
     */
    void show();
}
