/*
 * Gives typed access to the fragment_hot_star layout: it holds four final view references (footer,
 * refresh layout, list, state layout) and a bindable view-model slot. Callers get an instance only
 * through the static inflate or bind overloads. Each overload ends in
 * ViewDataBinding.inflateInternal or the base bind, always with R.layout.fragment_hot_star, and
 * uses DataBindingUtil's default component when none is passed. A concrete subclass resolves the
 * views, passes them to the constructor and implements setViewModel, so this class only stores and
 * exposes them.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.app.skit.modules.theater.star.HotStarFragmentViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHotStarBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * Read by getViewModel and written only by the subclass's setViewModel, so it stays null until
     * that runs.
     */
    @Bindable
    public HotStarFragmentViewModel mViewModel;

    /**
     * The views arrive already resolved and are stored in final fields, so they stay fixed for the
     * binding's lifetime; _localFieldCount goes to the base class unchanged.
     */
    public FragmentHotStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClassicsFooter footer, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
        StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    public abstract void setViewModel(@Nullable HotStarFragmentViewModel viewModel);

    @Nullable
    public HotStarFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHotStarBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: the default component may be null, and the overload it reaches
        // passes no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotStarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater rules, the inflated root is added to root only when attachToRoot is
        // true and root is non-null; otherwise it is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotStarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and casts whatever binding the library makes for that id to this
        // type.
        return ViewDataBinding.<FragmentHotStarBinding>inflateInternal(inflater, R.layout.fragment_hot_star, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHotStarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHotStarBinding>inflateInternal(inflater, R.layout.fragment_hot_star, null, false, component);
    }

    public static FragmentHotStarBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating; because the lookup uses the
        // fixed layout id, the view should be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotStarBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHotStarBinding)bind(component, view, R.layout.fragment_hot_star);
    }
}
