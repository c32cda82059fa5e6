/*
 * Typed handle for the layout_item_vip_rights layout, exposing an image view and a remark text
 * view as final fields. Callers get instances through the static inflate or bind methods. These
 * pass the layout id and default component to the data binding library, which creates the concrete
 * subclass.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public abstract class LayoutItemVipRightsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView remarkText;

    /**
     * The subclass supplies imageView first, then remarkText. The types differ, so a swapped pair
     * would fail to cast.
     */
    protected LayoutItemVipRightsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatTextView remarkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.remarkText = remarkText;
    }

    @NonNull
    public static LayoutItemVipRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects which concrete binding the library builds. With attachToRoot
        // false, the view is returned unattached.
        return ViewDataBinding.<LayoutItemVipRightsBinding>inflateInternal(inflater, R.layout.layout_item_vip_rights, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so XML root layout params are not resolved.
        return inflate(inflater, null, false);
    }

    public static LayoutItemVipRightsBinding bind(@NonNull View view) {
        // The cast assumes the library hands back this layout's binding.
        return (LayoutItemVipRightsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_vip_rights);
    }
}
