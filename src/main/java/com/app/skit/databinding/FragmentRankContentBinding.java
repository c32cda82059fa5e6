/*
 * Declares the binding type for the rank content layout. It holds final references to a refresh
 * layout, a recycler view and a state layout, plus the bound view model. Instances come from the
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_rank_content, or from bind on a view that is already inflated. The overloads
 * without a component argument use DataBindingUtil's default component. Subclasses supply
 * setViewModel.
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
import com.app.skit.modules.theater.rank.content.RankContentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRankContentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it; it stays null until a
   * view model is set.
   */
  @Bindable
  public RankContentViewModel mViewModel;

  /**
   * Each view is stored exactly as passed, so the subclass must pick the right slot from its
   * mapped array for each parameter position.
   */
  public FragmentRankContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable RankContentViewModel viewModel);

  @Nullable
  public RankContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload, which inflates with no parent and attachToRoot
    // false, so the new root is not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_content, null, false, component);
  }

  public static FragmentRankContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the base class produce the binding for fragment_rank_content
    // from the given view.
    return (FragmentRankContentBinding)bind(component, view, R.layout.fragment_rank_content);
  }
}
