/*
 * Declares the typed handle for the welfare header layout, exposing its image view, and the static
 * ways to get one: inflate builds a new tree from layout_item_welfare_header, while bind wraps a
 * view already inflated from it. Both use the default DataBindingComponent.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public abstract class LayoutItemWelfareHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    protected LayoutItemWelfareHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static LayoutItemWelfareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemWelfareHeaderBinding>inflateInternal(inflater, R.layout.layout_item_welfare_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemWelfareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static LayoutItemWelfareHeaderBinding bind(@NonNull View view) {
        // The view must come from layout_item_welfare_header.
        return (LayoutItemWelfareHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_welfare_header);
    }
}
