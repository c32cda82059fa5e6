/*
 * Exposes the tag label of the video tag item layout as a typed field and provides inflate and
 * bind entry points for that layout. Each inflate overload reaches inflateInternal with
 * R.layout.layout_item_video_tag, and each bind overload reaches the base bind with the same id.
 * The single-argument and parent forms substitute DataBindingUtil's default component, so callers
 * choose a component only through the deprecated overloads.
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

public abstract class LayoutItemVideoTagBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views, found by the id tag_label; the root view is not exposed by this
   * class.
   */
  @NonNull
  public final AppCompatTextView tagLabel;

  public LayoutItemVideoTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tagLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLabel = tagLabel;
  }

  @NonNull
  public static LayoutItemVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root view is returned detached.
    return ViewDataBinding.<LayoutItemVideoTagBinding>inflateInternal(inflater, R.layout.layout_item_video_tag, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent; the binding is returned either way.
    return ViewDataBinding.<LayoutItemVideoTagBinding>inflateInternal(inflater, R.layout.layout_item_video_tag, parent, attachToParent, bindingComponent);
  }

  public static LayoutItemVideoTagBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutItemVideoTagBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base result, so the view must have been inflated from this layout.
    return (LayoutItemVideoTagBinding)bind(bindingComponent, view, R.layout.layout_item_video_tag);
  }
}
