/*
 * Keeps typed references to the six views of layout_item_user_collect_list and offers static
 * factories to inflate that layout or attach to a view already inflated from it. The short
 * overloads supply DataBindingUtil's default component and delegate to the longer ones, which call
 * inflateInternal or ViewDataBinding.bind with the layout id. Being abstract, the class is built
 * only through a subclass, whose constructor locates the views and passes them in.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public abstract class LayoutItemUserCollectListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final RoundLinearLayout roundLayout;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final AppCompatTextView thirdTextView;

  public LayoutItemUserCollectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, RoundLinearLayout roundLayout, RoundImageView roundImage,
      AppCompatTextView thirdTextView) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // LayoutItemUserCollectListBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.roundLayout = roundLayout;
    this.roundImage = roundImage;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static LayoutItemUserCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, ending with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemUserCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemUserCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // return.
    return ViewDataBinding.<LayoutItemUserCollectListBinding>inflateInternal(inflater, R.layout.layout_item_user_collect_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemUserCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemUserCollectListBinding>inflateInternal(inflater, R.layout.layout_item_user_collect_list, null, false, component);
  }

  public static LayoutItemUserCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemUserCollectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from layout_item_user_collect_list.
    return (LayoutItemUserCollectListBinding)bind(component, view, R.layout.layout_item_user_collect_list);
  }
}
