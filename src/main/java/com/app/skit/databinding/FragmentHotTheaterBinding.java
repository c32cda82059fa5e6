/*
 * Gives typed access to the fragment_hot_theater layout: it holds final references to a refresh
 * layout, a list and a state layout, plus a bindable view-model slot. Instances come only from the
 * static inflate or bind overloads, which always pass R.layout.fragment_hot_theater to
 * ViewDataBinding.inflateInternal or the base bind. When no component is given, each uses
 * DataBindingUtil's default. A concrete subclass finds the views and implements setViewModel,
 * while this class just stores and exposes them.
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
import com.app.skit.modules.theater.hot.HotTheaterFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHotTheaterBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * Null until the subclass's setViewModel assigns it; getViewModel returns it as is.
     */
    @Bindable
    public HotTheaterFragmentViewModel mViewModel;

    /**
     * Takes the views already resolved and keeps them in final fields; the local field count goes
     * to the base constructor untouched.
     */
    public FragmentHotTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView recyclerView, StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    /**
     * Implemented by the subclass, which assigns mViewModel.
     */
    public abstract void setViewModel(@Nullable HotTheaterFragmentViewModel viewModel);

    @Nullable
    public HotTheaterFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHotTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the overload that passes no parent and does not attach; the default component it
        // supplies may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotTheaterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is added to root only if attachToRoot is true and root is non-null, following
        // LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotTheaterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding is the one the library makes for
        // fragment_hot_theater, cast to this type.
        return ViewDataBinding.<FragmentHotTheaterBinding>inflateInternal(inflater, R.layout.fragment_hot_theater, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHotTheaterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentHotTheaterBinding>inflateInternal(inflater, R.layout.fragment_hot_theater, null, false, component);
    }

    public static FragmentHotTheaterBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotTheaterBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the fixed layout id, so the view should be that layout's root.
        return (FragmentHotTheaterBinding)bind(component, view, R.layout.fragment_hot_theater);
    }
}
