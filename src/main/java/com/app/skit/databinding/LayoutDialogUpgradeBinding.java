/*
 * Exposes six text views of layout_dialog_upgrade: cancel, confirm and install buttons and three
 * plain text fields. Instances come from the static inflate methods, which create the tree, or the
 * bind methods, which wrap an existing one; all end in ViewDataBinding and return the concrete
 * subclass for this layout id. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutDialogUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnActionCancel;

  @NonNull
  public final AppCompatTextView btnActionConfirm;

  @NonNull
  public final AppCompatTextView btnInstall;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * All six parameters share one type and arrive in alphabetical order, so a subclass that passes
   * them out of order compiles and runs but crosses the fields.
   */
  protected LayoutDialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActionCancel,
      AppCompatTextView btnActionConfirm,
      AppCompatTextView btnInstall,
      AppCompatTextView textView1,
      AppCompatTextView textView2,
      AppCompatTextView textView3) {
    // The superclass is built first, then each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionCancel = btnActionCancel;
    this.btnActionConfirm = btnActionConfirm;
    this.btnInstall = btnInstall;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static LayoutDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogUpgradeBinding>inflateInternal(inflater, R.layout.layout_dialog_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload given the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached, without parent-derived layout
    // params.
    return ViewDataBinding.<LayoutDialogUpgradeBinding>inflateInternal(inflater, R.layout.layout_dialog_upgrade, null, false, component);
  }

  public static LayoutDialogUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from layout_dialog_upgrade.
    return (LayoutDialogUpgradeBinding)bind(component, view, R.layout.layout_dialog_upgrade);
  }
}
