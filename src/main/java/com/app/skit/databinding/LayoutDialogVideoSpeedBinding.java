/*
 * Exposes the video speed dialog's back button and list as typed fields, and offers static ways to
 * obtain the binding. A caller can either inflate layout_dialog_video_speed or bind a view already
 * inflated from it. Every inflate path ends in inflateInternal with that layout id. Overloads
 * without a component pass DataBindingUtil's default component. Overloads without a parent pass
 * null and false, so the new root is not attached anywhere.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;

public abstract class LayoutDialogVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final RecyclerView recyclerView1;

  protected LayoutDialogVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack,
      RecyclerView recyclerView1) {
    // _localFieldCount tells the base class how many observable fields the concrete binding may
    // watch. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView1 = recyclerView1;
  }

  @NonNull
  public static LayoutDialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers only choose the parent and whether to attach to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and root must then be
    // non-null.
    return ViewDataBinding.<LayoutDialogVideoSpeedBinding>inflateInternal(inflater, R.layout.layout_dialog_video_speed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is created without a container's layout params and stays detached.
    // The caller is responsible for adding it to the hierarchy.
    return ViewDataBinding.<LayoutDialogVideoSpeedBinding>inflateInternal(inflater, R.layout.layout_dialog_video_speed, null, false, component);
  }

  public static LayoutDialogVideoSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogVideoSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_dialog_video_speed inflation.
    return (LayoutDialogVideoSpeedBinding)bind(component, view, R.layout.layout_dialog_video_speed);
  }
}
