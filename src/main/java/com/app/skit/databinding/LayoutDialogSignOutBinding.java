/*
 * Exposes the cancel, close and sign-out buttons of layout_dialog_sign_out as final text view
 * fields. The static inflate methods create the view tree and the bind methods wrap one that
 * already exists; each ends in ViewDataBinding and returns the concrete subclass for this layout
 * id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutDialogSignOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnSignOut;

  /**
   * The three views arrive as btnCancel, btnClose, btnSignOut; all share one type, so the subclass
   * must keep that order itself, since a wrong order still compiles and runs.
   */
  protected LayoutDialogSignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel,
      AppCompatTextView btnClose,
      AppCompatTextView btnSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSignOut = btnSignOut;
  }

  @NonNull
  public static LayoutDialogSignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogSignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets LayoutInflater apply the root's layout params; with attachToRoot true
    // the view is also added to it.
    return ViewDataBinding.<LayoutDialogSignOutBinding>inflateInternal(inflater, R.layout.layout_dialog_sign_out, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogSignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogSignOutBinding>inflateInternal(inflater, R.layout.layout_dialog_sign_out, null, false, component);
  }

  public static LayoutDialogSignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogSignOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from layout_dialog_sign_out.
    return (LayoutDialogSignOutBinding)bind(component, view, R.layout.layout_dialog_sign_out);
  }
}
