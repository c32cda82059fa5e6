/*
 * Inflates or binds the layout R.layout.X1 and exposes two AppCompatTextView fields and a
 * RoundLinearLayout field. The concrete subclass shows that container is the layout's root view
 * itself, not a child. Every overload that takes no component supplies
 * DataBindingUtil.getDefaultComponent(). It then delegates to the matching deprecated overload,
 * which calls inflateInternal or bind with R.layout.X1. As a result, all entry points share one
 * layout id and one path.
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

import net.csdn.roundview.RoundLinearLayout;

public abstract class LayoutItemWithdrawConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final RoundLinearLayout container;

  /**
   * Takes the already-located views in order primaryText, secondaryText, container; swapping the
   * two text arguments would silently swap which views the fields point to, since both have the
   * same type.
   */
  public LayoutItemWithdrawConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      RoundLinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
  }

  @NonNull
  public static LayoutItemWithdrawConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, because the two-argument overload passes a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemWithdrawConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves root's layout parameters on the inflated view; with attachToRoot true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemWithdrawConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.X1 and returns the binding whose root is container.
    return ViewDataBinding.<LayoutItemWithdrawConfigBinding>inflateInternal(inflater, R.layout.X1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemWithdrawConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemWithdrawConfigBinding>inflateInternal(inflater, R.layout.X1, null, false, component);
  }

  public static LayoutItemWithdrawConfigBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.X1 rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemWithdrawConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemWithdrawConfigBinding)bind(component, view, R.layout.X1);
  }
}
