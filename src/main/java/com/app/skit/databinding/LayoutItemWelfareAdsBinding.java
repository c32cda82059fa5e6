/*
 * Typed handle for the layout_item_welfare_ads layout, exposing task name and price text views as
 * final fields. The static inflate and bind methods delegate to the data binding library with the
 * default component. The concrete subclass fills both fields through the protected constructor.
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

public abstract class LayoutItemWelfareAdsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTaskName;

    @NonNull
    public final AppCompatTextView tvPrice;

    /**
     * tvTaskName and tvPrice share a type, so only argument order keeps them apart. Swapping them
     * would compile and run with the wrong views.
     */
    protected LayoutItemWelfareAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTaskName, AppCompatTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTaskName = tvTaskName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static LayoutItemWelfareAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, which suits adapters that add
        // views later.
        return ViewDataBinding.<LayoutItemWelfareAdsBinding>inflateInternal(inflater, R.layout.layout_item_welfare_ads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemWelfareAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the XML root's layout params are ignored.
        return inflate(inflater, null, false);
    }

    public static LayoutItemWelfareAdsBinding bind(@NonNull View view) {
        // The cast relies on the library mapping this layout id to this binding type.
        return (LayoutItemWelfareAdsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_welfare_ads);
    }
}
