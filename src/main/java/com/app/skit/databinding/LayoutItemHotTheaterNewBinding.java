/*
 * Binding holder for the layout_item_hot_theater_new layout that exposes its one RecyclerView to
 * callers. Each inflate and bind overload passes the fixed layout id to ViewDataBinding's static
 * helpers. The overloads without a component argument supply DataBindingUtil's default component.
 * A concrete subclass finds the view in the inflated tree and hands it up through the constructor.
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

public abstract class LayoutItemHotTheaterNewBinding extends ViewDataBinding {

  /**
   * The list view from the inflated layout, assigned once in the constructor and never changed
   * afterwards.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public LayoutItemHotTheaterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount sets how many observed objects the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutItemHotTheaterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHotTheaterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets the inflater give the root LayoutParams from
    // that parent without adding it.
    return ViewDataBinding.<LayoutItemHotTheaterNewBinding>inflateInternal(inflater, R.layout.layout_item_hot_theater_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemHotTheaterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHotTheaterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root has no LayoutParams from a parent until some
    // container adds it.
    return ViewDataBinding.<LayoutItemHotTheaterNewBinding>inflateInternal(inflater, R.layout.layout_item_hot_theater_new, null, false, component);
  }

  public static LayoutItemHotTheaterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemHotTheaterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (LayoutItemHotTheaterNewBinding)bind(component, view, R.layout.layout_item_hot_theater_new);
  }
}
