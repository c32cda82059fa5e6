/*
 * Typed holder for the video-history layout R.layout.u. Every inflate and bind overload reaches
 * ViewDataBinding with that layout id, and the subclass ActivityVideoHistoryBindingImpl supplies
 * the views as constructor arguments. One bindable variable, viewModel, is exposed. Its setter is
 * abstract so the subclass can mark the binding dirty and track the view model's LiveData.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.app.skit.modules.mine.history.VideoHistoryActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundTextView;

@SuppressWarnings("unused")
public abstract class ActivityVideoHistoryBinding extends ViewDataBinding {
  /**
   * Filled from slot 4, the same view passed as rootLayout.
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * Shares slot 5 with iconView.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Shares slot 9 with submitButton.
   */
  @NonNull
  public final RoundTextView btnDelete;

  /**
   * Unlike the three fields above, this field has its own slot, 13.
   */
  @NonNull
  public final LinearLayout btnAllCheck;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView actionView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Set this through setViewModel so the subclass schedules a rebind, because writing the field
   * directly does not.
   */
  @Bindable
  public VideoHistoryActivityViewModel viewModel;

  /**
   * The last four parameters follow the eleven main views, and in the implementation three of them
   * repeat earlier slots.
   */
  public ActivityVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView titleView,
      AppCompatTextView actionView, LinearLayout contentLayout,
      AppCompatImageView iconView, RoundTextView submitButton,
      ConstraintLayout rootLayout, LinearLayout hintLayout, SmartRefreshLayout refreshLayout,
      RecyclerView historyList, StateLayout stateLayout,
      ConstraintLayout clTitleBar, AppCompatImageView btnBack, RoundTextView btnDelete,
      LinearLayout btnAllCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnAllCheck = btnAllCheck;
    this.backButton = backButton;
    this.titleView = titleView;
    this.actionView = actionView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.hintLayout = hintLayout;
    this.refreshLayout = refreshLayout;
    this.historyList = historyList;
    this.stateLayout = stateLayout;
  }

  /**
   * The implementation ORs in dirty bit 0x2, notifies property id 6 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable VideoHistoryActivityViewModel viewModel);

  @Nullable
  public VideoHistoryActivityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.u under root, attaching it if asked, and returns the binding built for
    // that layout.
    return ViewDataBinding.<ActivityVideoHistoryBinding>inflateInternal(inflater, R.layout.u, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoHistoryBinding>inflateInternal(inflater, R.layout.u, null, false, component);
  }

  @NonNull
  public static ActivityVideoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an R.layout.u hierarchy for the cast to hold.
    return (ActivityVideoHistoryBinding)bind(component, view, R.layout.u);
  }
}
