/*
 * Base binding for layout_item_ads_csj_theater. It exposes two FrameLayouts, adContainer and
 * bannerContainer. The static inflate and bind methods use the default binding component. The
 * subclass finds both containers in the inflated tree and passes them to the protected constructor
 * in that order.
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

public abstract class LayoutItemAdsCsjTheaterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * Parameter order is adContainer and then bannerContainer. The subclass passes bindings[1] and
     * bindings[2] in that same order.
     */
    protected LayoutItemAdsCsjTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, FrameLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
    }

    @NonNull
    public static LayoutItemAdsCsjTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemAdsCsjTheaterBinding>inflateInternal(inflater, R.layout.layout_item_ads_csj_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemAdsCsjTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutItemAdsCsjTheaterBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_item_ads_csj_theater in its binding, instead
        // of inflating anew.
        return (LayoutItemAdsCsjTheaterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_ads_csj_theater);
    }
}
