/*
 * Declares handles for the layout_item_search_keyword layout, which are an AppCompatTextView and a
 * RoundTextView. It also provides the static methods that inflate that layout or bind an existing
 * view to it, both resolved through DataBindingUtil's default component.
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
import net.csdn.roundview.RoundTextView;

public abstract class LayoutItemSearchKeywordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final RoundTextView roundTextView;

    /**
     * Stores the two views passed by the subclass; textView comes first in the parameter list,
     * then roundTextView.
     */
    protected LayoutItemSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView, RoundTextView roundTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.roundTextView = roundTextView;
    }

    @NonNull
    public static LayoutItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding, and attachToRoot decides
        // whether the view is added to root.
        return ViewDataBinding.<LayoutItemSearchKeywordBinding>inflateInternal(inflater, R.layout.layout_item_search_keyword, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemSearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemSearchKeywordBinding bind(@NonNull View view) {
        return (LayoutItemSearchKeywordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_search_keyword);
    }
}
