/*
 * Exposes the close and submit buttons of layout_dialog_sign_out_success as final text view
 * fields. Each static inflate or bind helper ends in ViewDataBinding.inflateInternal or the
 * three-argument bind for this layout id, which create the concrete subclass and return it as this
 * type. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutDialogSignOutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * Both views share one type, so the subclass must pass btnClose before btnSubmit; the reverse
   * would compile and cross the fields.
   */
  protected LayoutDialogSignOutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose,
      AppCompatTextView btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static LayoutDialogSignOutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogSignOutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogSignOutSuccessBinding>inflateInternal(inflater, R.layout.layout_dialog_sign_out_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogSignOutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogSignOutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with no parent, the root keeps no parent-derived layout params and the
    // caller must attach it where needed.
    return ViewDataBinding.<LayoutDialogSignOutSuccessBinding>inflateInternal(inflater, R.layout.layout_dialog_sign_out_success, null, false, component);
  }

  public static LayoutDialogSignOutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogSignOutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from layout_dialog_sign_out_success.
    return (LayoutDialogSignOutSuccessBinding)bind(component, view, R.layout.layout_dialog_sign_out_success);
  }
}
