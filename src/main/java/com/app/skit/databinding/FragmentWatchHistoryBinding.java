/*
 * Declares the typed handle for the watch history fragment layout. It holds a state layout, a
 * pull-to-refresh container, a list and a @Bindable view model slot. A subclass passes its mapped
 * views to the constructor in that order and implements setViewModel. The static inflate and bind
 * methods resolve that subclass for fragment_watch_history.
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
import com.app.skit.R;
import com.app.skit.modules.follow.history.WatchHistoryFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalrelin.statelayout.StateLayout;

public abstract class FragmentWatchHistoryBinding extends ViewDataBinding {
    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected so that a subclass's setViewModel can assign it. getViewModel returns the last
     * stored value, or null before any is set.
     */
    @Bindable
    protected WatchHistoryFragmentViewModel mViewModel;

    protected FragmentWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, StateLayout stateLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Whether setting a model also triggers a rebind is left to the subclass.
     */
    public abstract void setViewModel(@Nullable WatchHistoryFragmentViewModel viewModel);

    @Nullable
    public WatchHistoryFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWatchHistoryBinding>inflateInternal(inflater, R.layout.fragment_watch_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns a detached hierarchy.
        return inflate(inflater, null, false);
    }

    public static FragmentWatchHistoryBinding bind(@NonNull View view) {
        // The cast assumes view is the root of a fragment_watch_history layout.
        return (FragmentWatchHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_watch_history);
    }
}
