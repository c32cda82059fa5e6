/*
 * Declares the view handles for layout R.layout.u1 and the static entry points that produce them.
 * The constructor only stores the ten views it is given; which inflated view lands in which field
 * is decided by the subclass that maps the tree. Each inflate overload without a component fills
 * in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload of the same
 * shape. That overload calls ViewDataBinding.inflateInternal with R.layout.u1 and casts the
 * result. getBinding does the same for an already inflated view through bind.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public abstract class LayoutItemTheaterBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final AppCompatTextView textTertiary;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final TextView textView;

  /**
   * The local field count is passed straight through. The implementations pass 0 because none of
   * these views track observable fields, so a subclass that adds observed fields must raise it.
   */
  @SuppressWarnings("deprecation")
  public LayoutItemTheaterBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textPrimary, AppCompatTextView textSecondary,
      AppCompatTextView textTertiary, RoundImageView roundImage, ImageView imageView,
      LinearLayout topLinearLayout, LinearLayout bottomLinearLayout,
      RoundLinearLayout roundLinearLayout, AppCompatTextView actionTextView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.roundImage = roundImage;
        this.imageView = imageView;
        this.topLinearLayout = topLinearLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.roundLinearLayout = roundLinearLayout;
        this.actionTextView = actionTextView;
        this.textView = textView;
  }

  /**
   * Wraps an existing view tree rather than inflating one. ViewDataBinding.bind is given
   * R.layout.u1 as the layout the view belongs to.
   */
  public static LayoutItemTheaterBottomBinding getBinding(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTheaterBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutItemTheaterBottomBinding)ViewDataBinding.bind(component, view, R.layout.u1);
  }

  @NonNull
  public static LayoutItemTheaterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemTheaterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater apply that parent's layout parameters to the inflated root
    // view. attachToRoot decides whether the view is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemTheaterBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.u1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detaches: root is null and attachToRoot is false, so the caller must add the returned
    // root view to a parent itself.
    return (LayoutItemTheaterBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.u1, null, false, component);
  }
}
