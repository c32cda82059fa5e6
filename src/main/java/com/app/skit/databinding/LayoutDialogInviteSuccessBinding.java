/*
 * Wraps the invite-success dialog layout with a typed confirm-button reference and static
 * factories that inflate R.layout.layout_dialog_invite_success or attach to a view already
 * inflated from it. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the component-taking ones, which call ViewDataBinding.inflateInternal or the base bind method
 * and return a subclass that passes the button to the protected constructor.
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

public abstract class LayoutDialogInviteSuccessBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor, so callers can reach the button right after
   * inflation.
   */
  @NonNull
  public final AppCompatTextView btnActionConfirm;

  /**
   * Called only by subclasses with the button already located; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected LayoutDialogInviteSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActionConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionConfirm = btnActionConfirm;
  }

  @NonNull
  public static LayoutDialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<LayoutDialogInviteSuccessBinding>inflateInternal(inflater, R.layout.layout_dialog_invite_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LayoutDialogInviteSuccessBinding>inflateInternal(inflater, R.layout.layout_dialog_invite_success, null, false, component);
  }

  public static LayoutDialogInviteSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogInviteSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_dialog_invite_success tree, or the cast does not hold.
    return (LayoutDialogInviteSuccessBinding)bind(component, view, R.layout.layout_dialog_invite_success);
  }
}
