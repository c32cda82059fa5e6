/*
 * Exposes the classify banner list item's ad FrameLayout as adsParent, and offers static factories
 * for the binding. Both inflate overloads call inflateInternal with
 * layout_item_ads_banner_classify and DataBindingUtil's default component. bind wraps a view
 * already inflated from that layout with the same component.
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

public abstract class LayoutItemAdsBannerClassifyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adsParent;

    protected LayoutItemAdsBannerClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adsParent) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsParent = adsParent;
    }

    @NonNull
    public static LayoutItemAdsBannerClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root, which must then be non-null.
        return ViewDataBinding.<LayoutItemAdsBannerClassifyBinding>inflateInternal(inflater, R.layout.layout_item_ads_banner_classify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemAdsBannerClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    public static LayoutItemAdsBannerClassifyBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of a layout_item_ads_banner_classify
        // inflation.
        return (LayoutItemAdsBannerClassifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_ads_banner_classify);
    }
}
