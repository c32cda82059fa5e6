/*
 * Exposes the close button and the list of the cash-reward dialog layout, plus static factories
 * that inflate R.layout.layout_dialog_cash_reward or bind to a view already inflated from it.
 * Default-component overloads forward to the component-taking ones, which call
 * ViewDataBinding.inflateInternal or the base bind method; a subclass such as
 * LayoutDialogCashRewardBindingImpl fills both fields through the protected constructor.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;

public abstract class LayoutDialogCashRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * The list view itself; no adapter or layout manager is set here, so callers must attach them
   * before items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views already located by the subclass; _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected LayoutDialogCashRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutDialogCashRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCashRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<LayoutDialogCashRewardBinding>inflateInternal(inflater, R.layout.layout_dialog_cash_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogCashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCashRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so the root view has no container layout parameters
    // yet.
    return ViewDataBinding.<LayoutDialogCashRewardBinding>inflateInternal(inflater, R.layout.layout_dialog_cash_reward, null, false, component);
  }

  public static LayoutDialogCashRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCashRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that is the root of a layout_dialog_cash_reward tree, or the cast does not
    // hold.
    return (LayoutDialogCashRewardBinding)bind(component, view, R.layout.layout_dialog_cash_reward);
  }
}
