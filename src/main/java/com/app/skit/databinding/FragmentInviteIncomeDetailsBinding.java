/*
 * Gives typed access to the fragment_invite_income_details layout: it holds final references to a
 * refresh layout, a list and a state layout. Unlike its neighbouring layouts it declares no
 * view-model variable, so there is no getter or setter. The static inflate and bind overloads each
 * pass R.layout.fragment_invite_income_details to ViewDataBinding.inflateInternal or the base
 * bind. When the caller gives no component, DataBindingUtil's default is used.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteIncomeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * Stores views that are already resolved in final fields; the local field count is handed to
     * the base class unchanged.
     */
    public FragmentInviteIncomeDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
        StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static FragmentInviteIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the overload that passes no parent and does not attach; the default component
        // may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Following LayoutInflater's rules, the layout is attached to root only when attachToRoot
        // is true and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by the fixed layout id and casts the binding the library creates for it.
        return ViewDataBinding.<FragmentInviteIncomeDetailsBinding>inflateInternal(inflater, R.layout.fragment_invite_income_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInviteIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same path with no parent and attachToRoot false, so the returned root has no parent.
        return ViewDataBinding.<FragmentInviteIncomeDetailsBinding>inflateInternal(inflater, R.layout.fragment_invite_income_details, null, false, component);
    }

    public static FragmentInviteIncomeDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteIncomeDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Because the layout id is fixed, the view should be the root of
        // fragment_invite_income_details.
        return (FragmentInviteIncomeDetailsBinding)bind(component, view, R.layout.fragment_invite_income_details);
    }
}
