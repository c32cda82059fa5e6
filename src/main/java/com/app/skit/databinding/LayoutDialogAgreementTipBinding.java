/*
 * Holds typed references to the views of the agreement tip dialog, plus static helpers that
 * inflate that layout or bind an already inflated view to it. Every inflate overload ends at
 * ViewDataBinding.inflateInternal with the agreement tip layout id, and every bind overload at
 * ViewDataBinding.bind. DataBindingUtil then builds the concrete binding that passes the views to
 * this constructor.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundLinearLayout;

public abstract class LayoutDialogAgreementTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnActionCancel;

  @NonNull
  public final AppCompatTextView btnActionConfirm;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final RoundLinearLayout rootContainer;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The order is titleText, contentText, confirmText, cancelText, buttonContainer, rootContainer,
   * then btnActionCancel and btnActionConfirm. The first four and the last two are all text views,
   * so a swap among them compiles.
   */
  public LayoutDialogAgreementTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView contentText,
      AppCompatTextView confirmText, AppCompatTextView cancelText, LinearLayout buttonContainer,
      RoundLinearLayout rootContainer,
      AppCompatTextView btnActionCancel, AppCompatTextView btnActionConfirm) {
    // _localFieldCount sets how many observed fields the base class can track listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionCancel = btnActionCancel;
    this.btnActionConfirm = btnActionConfirm;
    this.buttonContainer = buttonContainer;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutDialogAgreementTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and an overload that inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; the parent and attachment stay as the caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogAgreementTipBinding>inflateInternal(inflater, R.layout.layout_dialog_agreement_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAgreementTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout attributes on the root have nothing to build params from until
    // the caller adds the view.
    return ViewDataBinding.<LayoutDialogAgreementTipBinding>inflateInternal(inflater, R.layout.layout_dialog_agreement_tip, null, false, component);
  }

  public static LayoutDialogAgreementTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogAgreementTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this view under the agreement tip layout id, and the cast
    // narrows it to this type.
    return (LayoutDialogAgreementTipBinding)bind(component, view, R.layout.layout_dialog_agreement_tip);
  }
}
