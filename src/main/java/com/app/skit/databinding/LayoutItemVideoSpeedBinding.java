/*
 * Gives typed access to two views of the video speed item layout, and creates instances either by
 * inflating that layout or by binding a view already inflated from it. Every inflate overload ends
 * in inflateInternal with R.layout.layout_item_video_speed, and every bind overload ends in the
 * base bind with the same id, so the layout id never varies. Overloads without a component
 * argument forward DataBindingUtil's default component.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundLinearLayout;

public abstract class LayoutItemVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView speedLabel;

  /**
   * Holds the view in slot 0 of the mapped views, which is the layout's top-level view; speedLabel
   * comes from slot 1.
   */
  @NonNull
  public final RoundLinearLayout speedContainer;

  /**
   * The count goes to the base class as the number of observable fields it tracks; the
   * implementation passes 0 because nothing is observed.
   */
  public LayoutItemVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView speedLabel, RoundLinearLayout speedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedLabel = speedLabel;
    this.speedContainer = speedContainer;
  }

  @NonNull
  public static LayoutItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutItemVideoSpeedBinding>inflateInternal(inflater, R.layout.layout_item_video_speed, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given with attachToParent false only shapes the root's layout params; with true the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutItemVideoSpeedBinding>inflateInternal(inflater, R.layout.layout_item_video_speed, parent, attachToParent, bindingComponent);
  }

  public static LayoutItemVideoSpeedBinding bind(@NonNull View view) {
    // The view must come from this layout, since the result is cast to this binding type.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutItemVideoSpeedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutItemVideoSpeedBinding)bind(bindingComponent, view, R.layout.layout_item_video_speed);
  }
}
