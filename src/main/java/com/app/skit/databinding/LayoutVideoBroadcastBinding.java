/*
 * Inflates or binds the layout R.layout.e2 and exposes its single RoundTextView as
 * broadcastButton. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand
 * R.layout.e2 to inflateInternal or to the base bind, so every entry point uses the same layout
 * id.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundTextView;

public abstract class LayoutVideoBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView broadcastButton;

  /**
   * Keeps the button passed in; _localFieldCount is forwarded to the base class, which uses it to
   * size its observed-field tracking.
   */
  public LayoutVideoBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView broadcastButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastButton = broadcastButton;
  }

  @NonNull
  public static LayoutVideoBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view has no parent and no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.e2 and returns it wrapped in the binding type.
    return ViewDataBinding.<LayoutVideoBroadcastBinding>inflateInternal(inflater, R.layout.e2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutVideoBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoBroadcastBinding>inflateInternal(inflater, R.layout.e2, null, false, component);
  }

  public static LayoutVideoBroadcastBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from R.layout.e2 instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoBroadcastBinding)bind(component, view, R.layout.e2);
  }
}
