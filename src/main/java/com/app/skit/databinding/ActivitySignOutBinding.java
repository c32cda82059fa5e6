/*
 * Exposes the views of the activity_sign_out layout as final fields: the back, cancel and sign-out
 * buttons and the title bar. It also holds a SignOutActivityViewModel. Instances come from the
 * inflate overloads, which inflate the layout through ViewDataBinding, or from bind, which wraps a
 * view already inflated from that layout. The concrete subclass passes the looked-up views into
 * the constructor and supplies setViewModel.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;
import com.app.skit.modules.mine.settings.out.SignOutActivityViewModel;

public abstract class ActivitySignOutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSignOut;

  @NonNull
  public final LinearLayout clTitleBar;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected SignOutActivityViewModel mViewModel;

  protected ActivitySignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack,
      AppCompatTextView btnCancel,
      AppCompatTextView btnSignOut,
      LinearLayout clTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnSignOut = btnSignOut;
    this.clTitleBar = clTitleBar;
  }

  public abstract void setViewModel(@Nullable SignOutActivityViewModel viewModel);

  @Nullable
  public SignOutActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with false, the root view is not
    // added to root.
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned view.
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, null, false, component);
  }

  public static ActivitySignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivitySignOutBinding)bind(component, view, R.layout.activity_sign_out);
  }
}
