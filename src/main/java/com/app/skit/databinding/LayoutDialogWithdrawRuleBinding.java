/*
 * Exposes the withdraw-rule dialog's close button as a typed field, and offers static factories
 * for this binding. The inflate overloads all end in inflateInternal with
 * layout_dialog_withdraw_rule. The bind overloads attach to a view already inflated from that
 * layout. Where no component is given, DataBindingUtil's default component is used. The
 * single-argument inflate passes a null parent and false, so the caller receives a detached root.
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
import com.app.skit.R;

public abstract class LayoutDialogWithdrawRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  protected LayoutDialogWithdrawRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose) {
    // The base class keeps _localFieldCount as the number of observable fields the concrete
    // binding may watch. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static LayoutDialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component so callers choose only the parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root, and root must not be null.
    return ViewDataBinding.<LayoutDialogWithdrawRuleBinding>inflateInternal(inflater, R.layout.layout_dialog_withdraw_rule, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view gets no container layout params and is returned unattached.
    return ViewDataBinding.<LayoutDialogWithdrawRuleBinding>inflateInternal(inflater, R.layout.layout_dialog_withdraw_rule, null, false, component);
  }

  public static LayoutDialogWithdrawRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWithdrawRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of a layout_dialog_withdraw_rule inflation, or the cast
    // fails.
    return (LayoutDialogWithdrawRuleBinding)bind(component, view, R.layout.layout_dialog_withdraw_rule);
  }
}
