/*
 * Inflates or binds the layout R.layout.d2 and exposes its single RoundTextView as
 * recommendButton. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those overloads call inflateInternal or the base bind with
 * R.layout.d2, and the concrete subclass sets the field in its constructor.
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

public abstract class LayoutTabRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView recommendButton;

  /**
   * Stores the one view the subclass found; _localFieldCount goes to the base class unchanged.
   */
  public LayoutTabRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView recommendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendButton = recommendButton;
  }

  @NonNull
  public static LayoutTabRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the overload with a null root and attachToRoot false, so the new view is detached and
    // gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.d2 and wraps it in the binding type.
    return ViewDataBinding.<LayoutTabRecommendBinding>inflateInternal(inflater, R.layout.d2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabRecommendBinding>inflateInternal(inflater, R.layout.d2, null, false, component);
  }

  public static LayoutTabRecommendBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from R.layout.d2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTabRecommendBinding)bind(component, view, R.layout.d2);
  }
}
