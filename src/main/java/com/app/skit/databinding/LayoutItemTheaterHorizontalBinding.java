/*
 * Exposes only the static factories for the horizontal theater item layout, since this binding
 * keeps no view fields. inflate builds the view tree with the default binding component, the
 * one-argument overload inflates with no parent, and bind wraps a view already inflated from the
 * same layout.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public abstract class LayoutItemTheaterHorizontalBinding extends ViewDataBinding {
    /**
     * Takes no view arguments and passes the local field count straight to the base class.
     */
    protected LayoutItemTheaterHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutItemTheaterHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemTheaterHorizontalBinding>inflateInternal(inflater, R.layout.layout_item_theater_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemTheaterHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemTheaterHorizontalBinding bind(@NonNull View view) {
        return (LayoutItemTheaterHorizontalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_theater_horizontal);
    }
}
