/*
 * Holds the two views of a search-rank list item, a header text view and a RecyclerView, and
 * offers two ways to reach them. Callers can inflate the layout fresh or bind a view already
 * inflated from it. A subclass passes the located views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;

public abstract class LayoutItemSearchRankTengxunBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvNewest;

    @NonNull
    public final RecyclerView rvResult;

    /**
     * Both view handles are set once here; they are final and non-null.
     */
    protected LayoutItemSearchRankTengxunBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvNewest, RecyclerView rvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNewest = tvNewest;
        this.rvResult = rvResult;
    }

    @NonNull
    public static LayoutItemSearchRankTengxunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; if attachToRoot is false, the parent supplies
        // only layout params and does not receive the item.
        return ViewDataBinding.<LayoutItemSearchRankTengxunBinding>inflateInternal(inflater, R.layout.layout_item_search_rank_tengxun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemSearchRankTengxunBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, so the root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static LayoutItemSearchRankTengxunBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout; the layout id tells the lookup which
        // binding class to use.
        return (LayoutItemSearchRankTengxunBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_search_rank_tengxun);
    }
}
