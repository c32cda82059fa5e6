/*
 * Inflates or binds the layout R.layout.Y1 and exposes three AppCompatTextView fields and a plain
 * View named divider. The inflate overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads pass
 * R.layout.Y1 to inflateInternal, or to the base bind for views that already exist. The fields are
 * set once in the constructor by the concrete subclass and never change afterwards.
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

public abstract class LayoutItemWithdrawHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final View divider;

  /**
   * Argument order is titleText, amountText, timeText, divider; the three text views share a type,
   * so a mixed-up order compiles and binds the wrong views.
   */
  public LayoutItemWithdrawHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView amountText,
      AppCompatTextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @NonNull
  public static LayoutItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form: null root and attachToRoot false, so the view has no parent and no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; the view is added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.Y1 and wraps the result in the binding type via inflateInternal.
    return ViewDataBinding.<LayoutItemWithdrawHistoryBinding>inflateInternal(inflater, R.layout.Y1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemWithdrawHistoryBinding>inflateInternal(inflater, R.layout.Y1, null, false, component);
  }

  public static LayoutItemWithdrawHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.Y1; it attaches a binding instead of creating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemWithdrawHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemWithdrawHistoryBinding)bind(component, view, R.layout.Y1);
  }
}
