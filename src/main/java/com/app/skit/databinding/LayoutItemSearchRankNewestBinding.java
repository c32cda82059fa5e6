/*
 * Holds a search-rank item's header text view and RecyclerView and offers two factories. Callers
 * can inflate the layout fresh or bind a view already inflated from it. The protected constructor
 * takes the views that a subclass has located in the tree.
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

public abstract class LayoutItemSearchRankNewestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvNewest;

    @NonNull
    public final RecyclerView rvResult;

    /**
     * Both handles are stored once; the fields are final and non-null.
     */
    protected LayoutItemSearchRankNewestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvNewest, RecyclerView rvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNewest = tvNewest;
        this.rvResult = rvResult;
    }

    @NonNull
    public static LayoutItemSearchRankNewestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, the parent just provides
        // layout params and does not receive the item.
        return ViewDataBinding.<LayoutItemSearchRankNewestBinding>inflateInternal(inflater, R.layout.layout_item_search_rank_newest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemSearchRankNewestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutItemSearchRankNewestBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout; the layout id lets the lookup choose
        // this binding class.
        return (LayoutItemSearchRankNewestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_search_rank_newest);
    }
}
