/*
 * Gives typed access to the theater content list layout: a SmartRefreshLayout, a RecyclerView and
 * a StateLayout, plus the bindable content view model. Every inflate and bind helper ends in a
 * library call with R.layout.fragment_theater_content, and callers get a concrete subclass without
 * naming it. The overloads without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated forms.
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
import com.app.skit.modules.theater.content.TheaterContentFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTheaterContentBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Assigned by the subclass's setViewModel. Until then, getViewModel returns null.
   */
  @Bindable
  public TheaterContentFragmentViewModel viewModel;

  /**
   * The argument order (refresh, recycler, state) differs from the subclass's slot order, so the
   * subclass casts each slot explicitly. The views are then kept in final fields.
   */
  public FragmentTheaterContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Nullable
  public TheaterContentFragmentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TheaterContentFragmentViewModel viewModel);

  @NonNull
  public static FragmentTheaterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds binding.getRoot() itself.
    return ViewDataBinding.<FragmentTheaterContentBinding>inflateInternal(inflater, R.layout.fragment_theater_content,
        null, false, component);
  }

  @NonNull
  public static FragmentTheaterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout joins root immediately.
    return ViewDataBinding.<FragmentTheaterContentBinding>inflateInternal(inflater, R.layout.fragment_theater_content, root, attachToRoot, component);
  }

  public static FragmentTheaterContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_theater_content instead of creating a new
    // one.
    return (FragmentTheaterContentBinding)bind(component, view, R.layout.fragment_theater_content);
  }
}
