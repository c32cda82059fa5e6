/*
 * Holds the Lottie animation view, the rounded container and the title text of layout R.layout.y1,
 * and provides factories that inflate or wrap that layout. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() before reaching the deprecated versions. Those pass
 * R.layout.y1 to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to
 * this type.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.skit.R;

import net.csdn.roundview.RoundLinearLayout;

public abstract class LayoutItemTheaterEposideBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the three views resolved by a subclass. A subclass must pass them in the order
   * lottieView, roundLinearLayout, titleText, because the parameters share neighbouring types only
   * by position.
   */
  @SuppressWarnings("deprecation")
  public LayoutItemTheaterEposideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieView,
      RoundLinearLayout roundLinearLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.roundLinearLayout = roundLinearLayout;
        this.titleText = titleText;
  }

  public static LayoutItemTheaterEposideBinding getBinding(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTheaterEposideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched against R.layout.y1, and the resulting binding is cast to this type.
    return (LayoutItemTheaterEposideBinding)ViewDataBinding.bind(component, view, R.layout.y1);
  }

  @NonNull
  public static LayoutItemTheaterEposideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemTheaterEposideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated view that parent's layout parameters. attachToRoot
    // decides whether the view is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterEposideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemTheaterEposideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.y1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterEposideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the root view is returned unattached.
    return (LayoutItemTheaterEposideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.y1, null, false, component);
  }
}
