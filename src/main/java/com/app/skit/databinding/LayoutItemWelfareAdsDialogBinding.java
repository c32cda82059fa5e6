/*
 * Typed handle for the layout_item_welfare_ads_dialog layout, exposing task name and price text
 * views as final fields. Instances come from the static inflate or bind methods, which pass the
 * layout id and default component to the data binding library. The concrete subclass supplies both
 * views through the protected constructor.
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

public abstract class LayoutItemWelfareAdsDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTaskName;

    @NonNull
    public final AppCompatTextView tvPrice;

    /**
     * Both views are AppCompatTextView, so only their position decides which field gets which
     * view.
     */
    protected LayoutItemWelfareAdsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvTaskName, AppCompatTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTaskName = tvTaskName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static LayoutItemWelfareAdsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Layout params come from root even though attachToRoot false leaves the view unattached.
        return ViewDataBinding.<LayoutItemWelfareAdsDialogBinding>inflateInternal(inflater, R.layout.layout_item_welfare_ads_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemWelfareAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the XML root's layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static LayoutItemWelfareAdsDialogBinding bind(@NonNull View view) {
        // The cast holds only if the library returns the binding for this dialog layout's id.
        return (LayoutItemWelfareAdsDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_welfare_ads_dialog);
    }
}
