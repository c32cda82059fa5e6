/*
 * Holds typed references to three views of layout_item_video_collection, two text views and a
 * RoundImageView. It offers static factories that inflate the layout or wrap an existing view from
 * it. Overloads without a component look up DataBindingUtil's default component, and the rest call
 * inflateInternal or ViewDataBinding.bind with the layout id and return the binding typed as this
 * class.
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

import net.csdn.roundview.RoundImageView;

public abstract class LayoutItemVideoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final RoundImageView roundImage;

  public LayoutItemVideoCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      RoundImageView roundImage) {
    // super must run first; the three views are then stored in final fields that never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.roundImage = roundImage;
  }

  @NonNull
  public static LayoutItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through the component overload to inflate with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root.
    return ViewDataBinding.<LayoutItemVideoCollectionBinding>inflateInternal(inflater, R.layout.layout_item_video_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVideoCollectionBinding>inflateInternal(inflater, R.layout.layout_item_video_collection, null, false, component);
  }

  public static LayoutItemVideoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVideoCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_item_video_collection.
    return (LayoutItemVideoCollectionBinding)bind(component, view, R.layout.layout_item_video_collection);
  }
}
