/*
 * Holds the single RecyclerView of layout R.layout.x1 and a set of static factories. Calls without
 * a component supply DataBindingUtil.getDefaultComponent(). They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.x1, which cast the result
 * to this type.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.skit.R;

public abstract class LayoutItemTheaterContentTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @SuppressWarnings("deprecation")
  public LayoutItemTheaterContentTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // Only the RecyclerView is stored; the view passed in must already belong to the inflated
    // R.layout.x1 tree.
    super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
  }

  /**
   * Wraps an inflated view instead of creating one, using the default component through the
   * deprecated bind.
   */
  public static LayoutItemTheaterContentTopBinding getBinding(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTheaterContentTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemTheaterContentTopBinding)ViewDataBinding.bind(component, view, R.layout.x1);
  }

  @NonNull
  public static LayoutItemTheaterContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemTheaterContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False leaves it detached, and root then
    // only supplies layout parameters.
    return (LayoutItemTheaterContentTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.x1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller must attach the returned root view.
    return (LayoutItemTheaterContentTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.x1, null, false, component);
  }
}
