/*
 * Draws a full-window layer into an activity's decor view from a MiniControllerUi.Builder's
 * activity, color, title and text, and takes it out again. show and remove share the layer field,
 * so one overlay has at most one layer up at a time. A "shown" flag in the app's "cast_overlay"
 * preferences persists, so with auto-hide every later show returns at once, across overlay
 * instances and restarts.
 */
package cast.session;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The overlay a {@link MiniControllerUi.Builder} builds: a layer over the activity with the title
 * and a button that removes it and runs the action. With auto-hide it is shown once only.
 */
final class MiniControllerOverlay implements MiniControllerUi {
    private final MiniControllerUi.Builder builder;
    /**
     * Set by show and cleared by remove; while it is non-null, show does nothing.
     */
    private LinearLayout layer;

    MiniControllerOverlay(MiniControllerUi.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        Activity activity = builder.getActivity();
        SharedPreferences shown = activity.getSharedPreferences("cast_overlay", Activity.MODE_PRIVATE);
        // Returns early while a layer is up, or with auto-hide once any show has set the flag.
        if (layer != null || (builder.isAutoHide() && shown.getBoolean("shown", false))) {
            return;
        }
        // The flag is set on every show that draws, with or without auto-hide.
        shown.edit().putBoolean("shown", true).apply();
        layer = new LinearLayout(activity);
        layer.setOrientation(LinearLayout.VERTICAL);
        layer.setGravity(Gravity.CENTER);
        layer.setBackgroundColor(builder.getColor());
        TextView title = new TextView(activity);
        title.setText(builder.getTitle());
        layer.addView(title);
        Button button = new Button(activity);
        button.setText(builder.text);
        button.setOnClickListener(v -> {
            // The layer goes before the action runs; with no action listener the click only
            // removes it.
            remove();
            if (builder.getActionListener() != null) {
                builder.getActionListener().onAction();
            }
        });
        layer.addView(button);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void remove() {
        // Without a layer remove does nothing, so it may run before show or twice.
        if (layer != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
            layer = null;
        }
    }
}
