/*
 * Holds the single RecyclerView of layout R.layout.v1 and offers the standard ways to obtain that
 * holder. Inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal with R.layout.v1
 * and cast the result. getBinding wraps an already inflated view through bind in the same way.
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

public abstract class LayoutItemTheaterContentBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView arrives already resolved from the inflated tree. This constructor passes the
   * field count upward and then only stores it.
   */
  @SuppressWarnings("deprecation")
  public LayoutItemTheaterContentBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
  }

  public static LayoutItemTheaterContentBottomBinding getBinding(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTheaterContentBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemTheaterContentBottomBinding)ViewDataBinding.bind(component, view, R.layout.v1);
  }

  @NonNull
  public static LayoutItemTheaterContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemTheaterContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflater uses that parent's layout parameters. attachToRoot then
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemTheaterContentBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and has to be added to a
    // container by the caller.
    return (LayoutItemTheaterContentBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v1, null, false, component);
  }
}
