/*
 * Abstract data binding for the fragment_cash_record layout. It holds the refresh layout, list and
 * state layout found in that layout, plus the bound view model. Every static inflate or bind entry
 * point ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_cash_record, which
 * returns a concrete subclass such as FragmentCashRecordBindingImpl. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass decides what
 * setViewModel does.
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
import com.app.skit.modules.mine.wallet.income.cash.CashRecordFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the cash record layout. It exposes the refresh layout, list and state layout,
 * keeps the view model, and inflates or binds fragment_cash_record.
 */
public abstract class FragmentCashRecordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final StateLayout stateLayout;

  // variables
  @Bindable
  public CashRecordFragmentViewModel mViewModel;

  /**
   * The subclass passes in views it has already resolved. _localFieldCount is the number of
   * observable fields the binding tracks, which is 0 in FragmentCashRecordBindingImpl.
   */
  public FragmentCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SmartRefreshLayout refreshLayout, RecyclerView recyclerView, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  /**
   * The subclass stores the value in mViewModel. getViewModel reads that field directly, so it
   * returns null until this is called.
   */
  public abstract void setViewModel(@Nullable CashRecordFragmentViewModel viewModel);
  @Nullable
  public CashRecordFragmentViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static FragmentCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating new views.
   */
  public static FragmentCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Create <code>new</code> view(s) and set their hierarchy.<br>
   */
  @NonNull
  @Deprecated
  public static FragmentCashRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCashRecordBinding>inflateInternal(inflater, R.layout.fragment_cash_record, root, attachToRoot, bindingComponent);
  }
  /**
   * Create <code>new</code> view(s) and set their hierarchy.<br>
   */
  @NonNull
  @Deprecated
  public static FragmentCashRecordBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
    // The root is null and attachToRoot is false, so the views are not attached, and no parent's
    // layout params are applied to the root.
    return ViewDataBinding.<FragmentCashRecordBinding>inflateInternal(inflater, R.layout.fragment_cash_record, null, false, bindingComponent);
  }
  /**
   * Find the view hierarchy that contains <code>view</code>.<br>
   * This generally locates the top-most parent.
   */
  @Deprecated
  public static FragmentCashRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_cash_record.
    return (FragmentCashRecordBinding)bind(bindingComponent, view, R.layout.fragment_cash_record);
  }
}
