/*
 * Provides inflate and bind factories for the invite-income dialog layout,
 * R.layout.layout_dialog_invite_income, without exposing any child views. Callers get only the
 * binding's root view. The default-component overloads forward to the component-taking ones, which
 * call ViewDataBinding.inflateInternal or the base bind method; a subclass such as
 * LayoutDialogInviteIncomeBindingImpl is what they return.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public abstract class LayoutDialogInviteIncomeBinding extends ViewDataBinding {
  /**
   * No view parameters: the layout has no ids mapped, so only the base class state is set up here.
   */
  protected LayoutDialogInviteIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDialogInviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogInviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and keeps the inflated view
    // detached.
    return ViewDataBinding.<LayoutDialogInviteIncomeBinding>inflateInternal(inflater, R.layout.layout_dialog_invite_income, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogInviteIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogInviteIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root view lacks container layout parameters until added.
    return ViewDataBinding.<LayoutDialogInviteIncomeBinding>inflateInternal(inflater, R.layout.layout_dialog_invite_income, null, false, component);
  }

  public static LayoutDialogInviteIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogInviteIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_dialog_invite_income tree.
    return (LayoutDialogInviteIncomeBinding)bind(component, view, R.layout.layout_dialog_invite_income);
  }
}
