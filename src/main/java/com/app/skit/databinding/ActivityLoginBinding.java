/*
 * Declares the login screen's binding type, which holds the five views the layout gives ids plus
 * the bindable login view model, and offers static factories. The inflate overloads all funnel
 * into inflateInternal with the activity_login layout and differ only in parent, attach flag and
 * component. The bind pair wraps a view tree that already exists. Subclasses must supply
 * setViewModel, since the field is only read here.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;
import com.app.skit.modules.index.login.LoginActivityViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivAgreementCheckbox;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatTextView btnLoginWechat;

  @NonNull
  public final AppCompatTextView tvAgreement;

  /**
   * Stays null until a subclass's setViewModel writes it, and getViewModel returns it as is.
   */
  @Bindable
  protected LoginActivityViewModel mViewModel;

  /**
   * Stores each view exactly as passed. The subclass must cast them out of its mapped array and
   * pass them in this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivAgreementCheckbox,
      AppCompatTextView btnBack,
      AppCompatTextView btnLogin,
      AppCompatTextView btnLoginWechat,
      AppCompatTextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivAgreementCheckbox = aivAgreementCheckbox;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnLoginWechat = btnLoginWechat;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

  @Nullable
  public LoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is the same path the deprecated four-argument
    // overload takes when given an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and returns the binding the library creates for that layout.
    // attachToRoot true adds the root to the given parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must then
    // add to a container or set as content.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout for the lookup to produce this type.
    // The cast then narrows the general binding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
