/*
 * Base binding for layout_item_ads_csj. It exposes the adsParent FrameLayout and offers static
 * inflate and bind entry points that use the default binding component. A concrete subclass
 * locates the views and passes them in through the protected constructor.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public abstract class LayoutItemAdsCsjBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adsParent;

    /**
     * The subclass supplies adsParent, which is already found in the inflated tree. The local
     * field count goes straight to ViewDataBinding.
     */
    protected LayoutItemAdsCsjBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adsParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsParent = adsParent;
    }

    @NonNull
    public static LayoutItemAdsCsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemAdsCsjBinding>inflateInternal(inflater, R.layout.layout_item_ads_csj, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemAdsCsjBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false returns a standalone tree whose root has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static LayoutItemAdsCsjBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from layout_item_ads_csj, instead of inflating a
        // new one.
        return (LayoutItemAdsCsjBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_ads_csj);
    }
}
