/*
 * Wraps the theater tag item layout, whose single exposed view is a RoundTextView. The subclass
 * passes that view to the protected constructor. Callers get an instance through the static
 * inflate overloads or bind, each tied to the tag layout id and the default binding component.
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
import net.csdn.roundview.RoundTextView;

public abstract class LayoutItemTheaterTagBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView tagText;

    protected LayoutItemTheaterTagBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    @NonNull
    public static LayoutItemTheaterTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemTheaterTagBinding>inflateInternal(inflater, R.layout.layout_item_theater_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemTheaterTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects a view inflated from the tag layout, and the returned binding is cast to this type.
     */
    public static LayoutItemTheaterTagBinding bind(@NonNull View view) {
        return (LayoutItemTheaterTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_theater_tag);
    }
}
