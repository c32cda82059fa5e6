/*
 * Wraps the bind-WeChat dialog layout with two typed button references and static factories that
 * inflate R.layout.layout_dialog_bind_wechat or bind an existing view from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the component-taking forms, which
 * call ViewDataBinding.inflateInternal or the base bind method; a subclass such as
 * LayoutDialogBindWechatBindingImpl then supplies both buttons through the protected constructor.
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

public abstract class LayoutDialogBindWechatBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it stays the same view for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatTextView btnActionCancel;

  @NonNull
  public final AppCompatTextView btnActionConfirm;

  /**
   * Called only by subclasses with buttons already found in the tree; _localFieldCount goes to the
   * base class for its observable-field tracking.
   */
  protected LayoutDialogBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActionCancel,
      AppCompatTextView btnActionConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionCancel = btnActionCancel;
    this.btnActionConfirm = btnActionConfirm;
  }

  @NonNull
  public static LayoutDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the root view stays
    // detached from it.
    return ViewDataBinding.<LayoutDialogBindWechatBinding>inflateInternal(inflater, R.layout.layout_dialog_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<LayoutDialogBindWechatBinding>inflateInternal(inflater, R.layout.layout_dialog_bind_wechat, null, false, component);
  }

  public static LayoutDialogBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_dialog_bind_wechat tree for this cast to hold.
    return (LayoutDialogBindWechatBinding)bind(component, view, R.layout.layout_dialog_bind_wechat);
  }
}
