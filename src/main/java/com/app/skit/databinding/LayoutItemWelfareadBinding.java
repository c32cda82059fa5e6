/*
 * Inflates or binds the layout R.layout.W1 and exposes its RoundImageView and TextView as typed
 * final fields, so callers reach them without searching the view tree. Each inflate and bind
 * overload that takes no component fills in DataBindingUtil.getDefaultComponent() and passes it to
 * a deprecated overload. Those overloads call a ViewDataBinding helper with the same layout id,
 * and the concrete subclass fills in the two fields.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundImageView;

public abstract class LayoutItemWelfareadBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView welfareImage;

  @NonNull
  public final TextView welfareTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  public LayoutItemWelfareadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView welfareImage, TextView welfareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welfareImage = welfareImage;
    this.welfareTitle = welfareTitle;
  }

  @NonNull
  public static LayoutItemWelfareadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, so the new view has no parent, is not attached and gets no
    // layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemWelfareadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemWelfareadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.W1 under root and adds it there only when attachToRoot is true; a null
    // root with attachToRoot false gives a detached view.
    return ViewDataBinding.<LayoutItemWelfareadBinding>inflateInternal(inflater, R.layout.W1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemWelfareadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemWelfareadBinding>inflateInternal(inflater, R.layout.W1, null, false, component);
  }

  public static LayoutItemWelfareadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.W1 instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemWelfareadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemWelfareadBinding)bind(component, view, R.layout.W1);
  }
}
