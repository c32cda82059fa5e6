/*
 * Keeps typed references to the views of layout_item_theater_top and offers static ways to inflate
 * that layout or wrap a view already inflated from it. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component argument first fetch DataBindingUtil's default component. The
 * fields are final and set once by the constructor, which a subclass calls with the views it
 * located.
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

public abstract class LayoutItemTheaterTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RoundLinearLayout roundLayout;

  @NonNull
  public final RoundImageView imageView;

  public LayoutItemTheaterTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, RoundImageView coverImage, ImageView iconImage,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      RoundLinearLayout roundLayout, AppCompatTextView fourthTextView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.roundLayout = roundLayout;
    this.fourthTextView = fourthTextView;
    this.label = label;
    // imageView has no parameter of its own and refers to the same RoundImageView as coverImage,
    // so the class holds twelve fields for eleven views.
    this.imageView = coverImage;
  }

  @NonNull
  public static LayoutItemTheaterTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemTheaterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemTheaterTopBinding>inflateInternal(inflater, R.layout.layout_item_theater_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemTheaterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // unattached, so the caller must add it somewhere later.
    return ViewDataBinding.<LayoutItemTheaterTopBinding>inflateInternal(inflater, R.layout.layout_item_theater_top, null, false, component);
  }

  public static LayoutItemTheaterTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTheaterTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_item_theater_top; the layout id is what tells the
    // library which binding to build.
    return (LayoutItemTheaterTopBinding)bind(component, view, R.layout.layout_item_theater_top);
  }
}
