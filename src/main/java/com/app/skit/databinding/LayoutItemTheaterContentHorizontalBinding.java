/*
 * Exposes the title text, the LinearLayout and the RecyclerView of layout R.layout.w1, together
 * with factory methods that inflate or wrap that layout. The non-deprecated inflate overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. Those
 * call ViewDataBinding.inflateInternal with R.layout.w1. getBinding and bind do the same for
 * existing views, and field values come only from the constructor.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.skit.R;

public abstract class LayoutItemTheaterContentHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * contentLinearLayout can be the layout's root as well as a named view:
   * LayoutItemTheaterContentHorizontalBindingImpl passes its root slot here.
   */
  @SuppressWarnings("deprecation")
  public LayoutItemTheaterContentHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, LinearLayout contentLinearLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLinearLayout = contentLinearLayout;
        this.recyclerView = recyclerView;
  }

  public static LayoutItemTheaterContentHorizontalBinding getBinding(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTheaterContentHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemTheaterContentHorizontalBinding)ViewDataBinding.bind(component, view, R.layout.w1);
  }

  @NonNull
  public static LayoutItemTheaterContentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemTheaterContentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated root, and attachToRoot decides
    // whether the view is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterContentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemTheaterContentHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterContentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater, null, false, component): the root view comes back unattached.
    return (LayoutItemTheaterContentHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w1, null, false, component);
  }
}
