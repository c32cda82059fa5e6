/*
 * Typed view holder for the account-details screen: it exposes a title bar, a refreshable list and
 * a state layout as final fields, plus a bindable AccountDetailsViewModel slot. All static inflate
 * and bind overloads delegate to ViewDataBinding with layout R.layout.b, and DataBindingUtil's
 * default component is used when none is passed. A concrete subclass must implement setViewModel
 * and supply the views through the constructor.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.app.skit.modules.welfare.account.AccountDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Written by the subclass's setViewModel. It is null until a model is set, so getViewModel may
   * return null.
   */
  @Bindable
  public AccountDetailsViewModel viewModel;

  /**
   * Fields are set by name. The subclass passes the same view for rootLayout and clTitleBar and
   * the same view for backButton and btnBack, so each pair points at one view.
   */
  public ActivityAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout rootLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, StateLayout stateLayout,
      ConstraintLayout clTitleBar, AppCompatImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.btnBack = btnBack;
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable AccountDetailsViewModel viewModel);

  @Nullable
  public AccountDetailsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form inflates with the caller's parent and attach choice. Its two-argument
    // sibling below inflates the same layout with no parent.
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.b, null, false, component);
  }

  public static ActivityAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout resource as inflate and casts the result to this binding type.
    return (ActivityAccountDetailsBinding)bind(component, view, R.layout.b);
  }
}
