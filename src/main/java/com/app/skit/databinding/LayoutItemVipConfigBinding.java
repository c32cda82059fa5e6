/*
 * Gives typed access to five views of the VIP config item layout: an icon, a title, a price, an
 * original price and a RoundTextView buy button. It creates instances by inflating
 * R.layout.layout_item_vip_config or by binding a view already inflated from it. The inflate
 * overloads all reach inflateInternal and the bind overloads reach the base bind, each with that
 * layout id. Overloads without a component argument forward DataBindingUtil's default component.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundTextView;

public abstract class LayoutItemVipConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  /**
   * Typed as RoundTextView, so the view supplied for it must be that class or a subclass.
   */
  @NonNull
  public final RoundTextView buyButton;

  /**
   * Stores the views in parameter order; a caller that swaps two of the same class, such as
   * titleText and priceText, gets no error but mislabelled fields.
   */
  public LayoutItemVipConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView priceText,
      AppCompatTextView originalPriceText, RoundTextView buyButton) {
    // The count sets how many observable fields the base class can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.buyButton = buyButton;
  }

  @NonNull
  public static LayoutItemVipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached result: no parent and no attach.
    return ViewDataBinding.<LayoutItemVipConfigBinding>inflateInternal(inflater, R.layout.layout_item_vip_config, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the root is also added to parent.
    return ViewDataBinding.<LayoutItemVipConfigBinding>inflateInternal(inflater, R.layout.layout_item_vip_config, parent, attachToParent, bindingComponent);
  }

  public static LayoutItemVipConfigBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutItemVipConfigBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast, so the view must come from this layout.
    return (LayoutItemVipConfigBinding)bind(bindingComponent, view, R.layout.layout_item_vip_config);
  }
}
