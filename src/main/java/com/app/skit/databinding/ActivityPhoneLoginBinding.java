/*
 * Declares the phone-login screen's binding type. It exposes six views, among them the
 * code-request container, the agreement check image and the login button, plus the bindable
 * phone-login view model. The inflate overloads route through inflateInternal with the
 * activity_phone_login layout, and bind attaches to a tree already inflated from it. The subclass
 * fills the fields and implements setViewModel, which here also triggers a rebind.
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
import com.app.skit.modules.index.login.PhoneLoginActivityViewModel;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnLogin;

  /**
   * The subclass attaches a click listener to this container and to ivCheck. The two EditTexts are
   * private to the subclass and not exposed here.
   */
  @NonNull
  public final RoundLinearLayout codeContainer;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final RoundTextView rtvCode;

  @NonNull
  public final AppCompatTextView tvAgreement;

  /**
   * Null until setViewModel runs. Two-way text binding and the click handlers in the subclass read
   * it and do nothing while it is null.
   */
  @Bindable
  protected PhoneLoginActivityViewModel mViewModel;

  /**
   * Each view is stored once in a final field. _localFieldCount is the number of LiveData fields
   * the subclass will observe.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack,
      AppCompatTextView btnLogin,
      RoundLinearLayout codeContainer,
      AppCompatImageView ivCheck,
      RoundTextView rtvCode,
      AppCompatTextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.codeContainer = codeContainer;
    this.ivCheck = ivCheck;
    this.rtvCode = rtvCode;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setViewModel(@Nullable PhoneLoginActivityViewModel viewModel);

  @Nullable
  public PhoneLoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached for the caller to place.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_phone_login layout. The cast narrows the general
    // binding to this type.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
