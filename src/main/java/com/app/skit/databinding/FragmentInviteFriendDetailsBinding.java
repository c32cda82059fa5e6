/*
 * Gives typed access to the fragment_invite_friend_details layout: it holds final references to
 * its refresh layout, list and state layout, plus a bindable view-model slot. The static inflate
 * and bind overloads are the entry points, and each ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.fragment_invite_friend_details. Where no component is passed,
 * DataBindingUtil's default component is used. A concrete subclass resolves the views and
 * implements setViewModel, so this class only holds the resulting references.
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
import com.app.skit.modules.welfare.invite.friend.InviteFriendDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteFriendDetailsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * Exposed through getViewModel and set only by the subclass's setViewModel, so it is null
     * before that call.
     */
    @Bindable
    public InviteFriendDetailsViewModel mViewModel;

    /**
     * Receives views that are already located and fixes them in final fields; the local field
     * count goes to the base class as given.
     */
    public FragmentInviteFriendDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
        StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    /**
     * Implemented by the subclass, which stores the argument in mViewModel.
     */
    public abstract void setViewModel(@Nullable InviteFriendDetailsViewModel viewModel);

    @Nullable
    public InviteFriendDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInviteFriendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the overload that uses no parent and does not attach, with the default
        // component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater adds the layout to root only when attachToRoot is true and root is
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the library builds the binding registered for
        // fragment_invite_friend_details, cast to this type.
        return ViewDataBinding.<FragmentInviteFriendDetailsBinding>inflateInternal(inflater, R.layout.fragment_invite_friend_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInviteFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteFriendDetailsBinding>inflateInternal(inflater, R.layout.fragment_invite_friend_details, null, false, component);
    }

    public static FragmentInviteFriendDetailsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; no new inflation happens.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteFriendDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Lookup is by the fixed layout id, so the view passed in should be that layout's root.
        return (FragmentInviteFriendDetailsBinding)bind(component, view, R.layout.fragment_invite_friend_details);
    }
}
