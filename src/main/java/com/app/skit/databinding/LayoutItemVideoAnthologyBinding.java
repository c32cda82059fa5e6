/*
 * Holds the single RoundTextView of layout_item_video_anthology and gives static ways to inflate
 * that layout or wrap a view already inflated from it. Each short overload adds DataBindingUtil's
 * default component and passes on to an overload that calls inflateInternal or
 * ViewDataBinding.bind with the layout id.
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

public abstract class LayoutItemVideoAnthologyBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView roundText;

  public LayoutItemVideoAnthologyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView roundText) {
    super(_bindingComponent, _root, _localFieldCount);
    // roundText is final and set only here, from the view a subclass found.
    this.roundText = roundText;
  }

  @NonNull
  public static LayoutItemVideoAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, so the root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemVideoAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflated root take layout params from it even when attachToRoot is
    // false.
    return ViewDataBinding.<LayoutItemVideoAnthologyBinding>inflateInternal(inflater, R.layout.layout_item_video_anthology, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVideoAnthologyBinding>inflateInternal(inflater, R.layout.layout_item_video_anthology, null, false, component);
  }

  public static LayoutItemVideoAnthologyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVideoAnthologyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_item_video_anthology.
    return (LayoutItemVideoAnthologyBinding)bind(component, view, R.layout.layout_item_video_anthology);
  }
}
