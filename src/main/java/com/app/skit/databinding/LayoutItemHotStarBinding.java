/*
 * Declares typed view handles for the layout_item_hot_star layout, which are a RoundImageView and
 * three AppCompatTextViews. It also provides static entry points that inflate that layout or bind
 * an existing view to it. Each entry point resolves the concrete binding through DataBindingUtil's
 * default component, so callers get the view references without any findViewById lookups.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;
import net.csdn.roundview.RoundImageView;

public abstract class LayoutItemHotStarBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView imageView;

    @NonNull
    public final AppCompatTextView actorName;

    @NonNull
    public final AppCompatTextView sketchName;

    @NonNull
    public final AppCompatTextView intro;

    protected LayoutItemHotStarBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView imageView, AppCompatTextView actorName, AppCompatTextView sketchName, AppCompatTextView intro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actorName = actorName;
        this.sketchName = sketchName;
        this.intro = intro;
    }

    @NonNull
    public static LayoutItemHotStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemHotStarBinding>inflateInternal(inflater, R.layout.layout_item_hot_star, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHotStarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return inflate(inflater, null, false);
    }

    public static LayoutItemHotStarBinding bind(@NonNull View view) {
        // Passing the layout id lets the binder match the view to this layout before returning the
        // binding.
        return (LayoutItemHotStarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_hot_star);
    }
}
