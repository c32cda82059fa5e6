/*
 * Typed view holder for the about-us screen layout: it exposes that layout's views as final fields
 * plus a bindable view model slot, and offers static factories that inflate or bind the layout.
 * Every inflate and bind overload ends in ViewDataBinding with layout R.layout.a, and the default
 * binding component is used when none is given. A concrete subclass supplies setViewModel and
 * passes in the views through the constructor, so each view field is set once at construction and
 * never reassigned.
 */
package com.app.skit.databinding;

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

import com.app.skit.R;
import com.app.skit.modules.mine.about.AboutUsActivityViewModel;

import net.csdn.roundview.RoundLinearLayout;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RoundLinearLayout rllPrivacyPolicy;

  @NonNull
  public final RoundLinearLayout rllUserAgreement;

  @NonNull
  public final RoundLinearLayout button1;

  @NonNull
  public final RoundLinearLayout button2;

  @NonNull
  public final RoundLinearLayout button3;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RoundLinearLayout aboutLayout;

  @NonNull
  public final RoundLinearLayout privacyLayout;

  @NonNull
  public final RoundLinearLayout agreementLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundLinearLayout feedbackLayout;

  @NonNull
  public final RoundLinearLayout checkUpdateLayout;

  @NonNull
  public final RoundLinearLayout serviceLayout;

  /**
   * Holds whatever the subclass's setViewModel stored; it stays null until a model is set, so
   * getViewModel can return null.
   */
  @Bindable
  public AboutUsActivityViewModel viewModel;

  /**
   * Fields are assigned from parameters by name, not by position. The subclass passes some views
   * twice, so pairs such as contentLayout and clTitleBar, or backButton and btnBack, refer to the
   * same view object.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView backButton, RoundLinearLayout aboutLayout,
      RoundLinearLayout privacyLayout, RoundLinearLayout agreementLayout,
      ConstraintLayout contentLayout, RoundLinearLayout feedbackLayout,
      RoundLinearLayout checkUpdateLayout, RoundLinearLayout serviceLayout,
      ConstraintLayout clTitleBar, AppCompatImageView btnBack, RoundLinearLayout rllPrivacyPolicy,
      RoundLinearLayout rllUserAgreement, RoundLinearLayout button1, RoundLinearLayout button2,
      RoundLinearLayout button3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.btnBack = btnBack;
    this.rllPrivacyPolicy = rllPrivacyPolicy;
    this.rllUserAgreement = rllUserAgreement;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.titleView = titleView;
    this.backButton = backButton;
    this.aboutLayout = aboutLayout;
    this.privacyLayout = privacyLayout;
    this.agreementLayout = agreementLayout;
    this.contentLayout = contentLayout;
    this.feedbackLayout = feedbackLayout;
    this.checkUpdateLayout = checkUpdateLayout;
    this.serviceLayout = serviceLayout;
  }

  /**
   * Abstract, so the generated subclass decides how a new view model is stored and whether storing
   * it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AboutUsActivityViewModel viewModel);

  @Nullable
  public AboutUsActivityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload with a component argument, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens here and in the two-argument overload below; both resolve the same layout
    // resource. The other overload passes a null parent and attachToRoot false, so its view comes
    // back unattached.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.a, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.a, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout resource as inflate and casts the result to this binding type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.a);
  }
}
