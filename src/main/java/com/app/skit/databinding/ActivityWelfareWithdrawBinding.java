/*
 * Holds typed references to the withdraw screen's views (title bar, back and withdraw buttons,
 * balance area and a RecyclerView list). It also holds two bindable variables, a UserModel and a
 * WelfareWithdrawViewModel. Every instance comes from the static inflate and bind methods, which
 * pass R.layout.activity_welfare_withdraw to ViewDataBinding and supply DataBindingUtil's default
 * component when none is given. Both setters are abstract, so a subclass chooses which changes
 * schedule a rebind, and the getters return the stored fields.
 */
package com.app.skit.databinding;

import androidx.appcompat.widget.AppCompatTextView;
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

import com.app.skit.R;
import com.app.skit.data.models.UserModel;
import com.app.skit.modules.welfare.withdraw.WelfareWithdrawViewModel;

import net.csdn.roundview.RoundLinearLayout;

public abstract class ActivityWelfareWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnWithdraw;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RoundLinearLayout balanceLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  /**
   * This is protected, unlike viewModel, so outside code changes it through setUser, where a
   * subclass can record the change.
   */
  @Bindable
  protected UserModel user;

  @Bindable
  public WelfareWithdrawViewModel viewModel;

  /**
   * The parameter order differs from the field order: backImage, balanceLayout, container and list
   * come first, then clTitleBar, btnBack and btnWithdraw. Each is stored as passed, so a subclass
   * must supply views in exactly this order.
   */
  public ActivityWelfareWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, RoundLinearLayout balanceLayout,
      ConstraintLayout container, RecyclerView list,
      ConstraintLayout clTitleBar, AppCompatImageView btnBack, AppCompatTextView btnWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.btnBack = btnBack;
    this.btnWithdraw = btnWithdraw;
    this.backImage = backImage;
    this.balanceLayout = balanceLayout;
    this.container = container;
    this.list = list;
  }

  /**
   * Null is accepted, and the subclass decides what the bound views show in that case.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return user;
  }

  public abstract void setViewModel(@Nullable WelfareWithdrawViewModel viewModel);

  @Nullable
  public WelfareWithdrawViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityWelfareWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityWelfareWithdrawBinding>inflateInternal(inflater, R.layout.activity_welfare_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root parameters from XML are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<ActivityWelfareWithdrawBinding>inflateInternal(inflater, R.layout.activity_welfare_withdraw, null, false, component);
  }

  public static ActivityWelfareWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_welfare_withdraw.
    return (ActivityWelfareWithdrawBinding)bind(component, view, R.layout.activity_welfare_withdraw);
  }
}
