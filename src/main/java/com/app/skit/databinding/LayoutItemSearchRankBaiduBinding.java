/*
 * Declares the view handles of one search-rank list item, a header text view and a RecyclerView,
 * and two ways to get them. Callers can inflate a fresh copy of the layout or bind a view already
 * inflated from it. A subclass supplies the concrete views through the protected constructor.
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

public abstract class LayoutItemSearchRankBaiduBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvNewest;

    @NonNull
    public final RecyclerView rvResult;

    /**
     * Both views are fixed once at construction; the fields are final and marked non-null.
     */
    protected LayoutItemSearchRankBaiduBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvNewest, RecyclerView rvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNewest = tvNewest;
        this.rvResult = rvResult;
    }

    @NonNull
    public static LayoutItemSearchRankBaiduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is false, the parent only
        // supplies layout params and the item is not added to it.
        return ViewDataBinding.<LayoutItemSearchRankBaiduBinding>inflateInternal(inflater, R.layout.layout_item_search_rank_baidu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemSearchRankBaiduBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static LayoutItemSearchRankBaiduBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout; the layout id lets the binding
        // lookup pick the matching class.
        return (LayoutItemSearchRankBaiduBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_search_rank_baidu);
    }
}
