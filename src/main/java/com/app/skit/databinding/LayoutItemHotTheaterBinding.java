/*
 * Declares typed handles for the layout_item_hot_theater layout: two RecyclerViews, a LinearLayout
 * and an AppCompatTextView, each assigned once in the constructor. The static inflate and bind
 * methods produce the concrete binding through DataBindingUtil's default component, so callers
 * reach these views directly from the returned object.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;

public abstract class LayoutItemHotTheaterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHotTop;

    @NonNull
    public final LinearLayout layoutRecommend;

    @NonNull
    public final AppCompatTextView tvRecommend;

    @NonNull
    public final RecyclerView rvRecommend;

    /**
     * The view references arrive already cast by the subclass, in the order rvHotTop,
     * layoutRecommend, tvRecommend, rvRecommend. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected LayoutItemHotTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHotTop, LinearLayout layoutRecommend, AppCompatTextView tvRecommend, RecyclerView rvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHotTop = rvHotTop;
        this.layoutRecommend = layoutRecommend;
        this.tvRecommend = tvRecommend;
        this.rvRecommend = rvRecommend;
    }

    @NonNull
    public static LayoutItemHotTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutItemHotTheaterBinding>inflateInternal(inflater, R.layout.layout_item_hot_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemHotTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unlike inflate, this wraps a view that already exists, such as one inflated elsewhere from
     * the same layout.
     */
    public static LayoutItemHotTheaterBinding bind(@NonNull View view) {
        return (LayoutItemHotTheaterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_hot_theater);
    }
}
