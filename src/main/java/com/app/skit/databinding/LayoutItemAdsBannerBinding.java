/*
 * Exposes an ad banner list item's inner FrameLayout as bannerContainer, and offers static
 * factories for the binding. Both inflate overloads call inflateInternal with
 * layout_item_ads_banner and DataBindingUtil's default component. bind wraps a view already
 * inflated from that layout.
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

public abstract class LayoutItemAdsBannerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    protected LayoutItemAdsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer) {
        // _localFieldCount is passed to the base class as the number of observable fields tracked.
        // The implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
    }

    @NonNull
    public static LayoutItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root, which must then be non-null.
        return ViewDataBinding.<LayoutItemAdsBannerBinding>inflateInternal(inflater, R.layout.layout_item_ads_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static LayoutItemAdsBannerBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of a layout_item_ads_banner inflation.
        return (LayoutItemAdsBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_ads_banner);
    }
}
