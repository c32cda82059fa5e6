/*
 * Base binding for layout_item_classify_proj_list. It exposes a single AppCompatTextView,
 * nameLabel, and offers static inflate and bind methods using the default binding component. The
 * subclass locates nameLabel and hands it to the protected constructor.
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

public abstract class LayoutItemClassifyProjListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameLabel;

    /**
     * nameLabel is already found and cast by the subclass; the other arguments go to
     * ViewDataBinding unchanged.
     */
    protected LayoutItemClassifyProjListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
    }

    @NonNull
    public static LayoutItemClassifyProjListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemClassifyProjListBinding>inflateInternal(inflater, R.layout.layout_item_classify_proj_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemClassifyProjListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static LayoutItemClassifyProjListBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from layout_item_classify_proj_list.
        return (LayoutItemClassifyProjListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_classify_proj_list);
    }
}
