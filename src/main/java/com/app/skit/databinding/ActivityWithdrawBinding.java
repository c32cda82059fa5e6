/*
 * Holds typed references to the wallet withdraw screen's views and two bindable variables, a
 * UserModel and a WithdrawActivityViewModel. The views include a LinearLayout title bar, a balance
 * text, a withdraw button, two cards, and record and method RecyclerViews. Every static inflate
 * and bind method resolves R.layout.activity_withdraw through ViewDataBinding, defaulting to
 * DataBindingUtil's component. Both setters are abstract, so whether a change triggers a rebind
 * depends on the subclass, and the getters return the stored fields.
 */
package com.app.skit.databinding;

import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.skit.R;
import com.app.skit.data.models.UserModel;
import com.app.skit.modules.mine.wallet.WithdrawActivityViewModel;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  /**
   * This is a LinearLayout, unlike the ConstraintLayout title bars of the other bindings in this
   * package, so code using it must expect this type.
   */
  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnWithdrawRules;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RoundTextView withdrawButton;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundLinearLayout firstCard;

  @NonNull
  public final RoundLinearLayout secondCard;

  @NonNull
  public final RecyclerView methodList;

  /**
   * This is protected while viewModel is public, so callers change it through setUser.
   */
  @Bindable
  protected UserModel user;

  @Bindable
  public WithdrawActivityViewModel viewModel;

  /**
   * Twelve views arrive in an order unlike the field order: the nine layout views first, then
   * clTitleBar, btnBack and btnWithdrawRules. Each is stored as given, so swapping two arguments
   * of the same type still compiles but binds the wrong view.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordList, AppCompatTextView titleText, AppCompatImageView backImage,
      RoundTextView withdrawButton, AppCompatTextView balanceText, ConstraintLayout container,
      RoundLinearLayout firstCard, RoundLinearLayout secondCard, RecyclerView methodList,
      LinearLayout clTitleBar, AppCompatImageView btnBack, AppCompatTextView btnWithdrawRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.btnBack = btnBack;
    this.btnWithdrawRules = btnWithdrawRules;
    this.recordList = recordList;
    this.titleText = titleText;
    this.backImage = backImage;
    this.withdrawButton = withdrawButton;
    this.balanceText = balanceText;
    this.container = container;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.methodList = methodList;
  }

  /**
   * Null is accepted, and how a null user shows on screen is up to the subclass.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return user;
  }

  public abstract void setViewModel(@Nullable WithdrawActivityViewModel viewModel);

  @Nullable
  public WithdrawActivityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component. The four-argument form it calls is marked
    // @Deprecated, yet every inflate of this layout still passes through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is returned unattached, and the XML root
    // layout parameters are not applied.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_withdraw for the cast to hold.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
