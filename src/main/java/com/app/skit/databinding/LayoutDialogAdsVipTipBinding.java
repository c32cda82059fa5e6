/*
 * Exposes the typed views of the ads VIP tip dialog, plus static helpers that get them by
 * inflating that layout or binding an existing view. The inflate overloads narrow down to
 * ViewDataBinding.inflateInternal with the VIP tip layout id, and the bind overloads to
 * ViewDataBinding.bind. DataBindingUtil then creates the concrete binding that passes the views
 * into this constructor, where each final field is set once.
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

import net.csdn.roundview.RoundTextView;

public abstract class LayoutDialogAdsVipTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RoundTextView btnOpenVip;

  @NonNull
  public final RoundTextView btnInvite;

  @NonNull
  public final AppCompatTextView btnWatchAds;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RoundTextView primaryButton;

  @NonNull
  public final RoundTextView secondaryButton;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView vipIcon;

  /**
   * The order is titleText, closeIcon, vipIcon, primaryButton, secondaryButton, tipText, then
   * btnClose, btnOpenVip, btnInvite and btnWatchAds. The RoundTextView parameters sit side by side
   * in pairs, so a swap between them compiles without error.
   */
  public LayoutDialogAdsVipTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView closeIcon,
      AppCompatImageView vipIcon, RoundTextView primaryButton, RoundTextView secondaryButton,
      AppCompatTextView tipText,
      AppCompatImageView btnClose, RoundTextView btnOpenVip, RoundTextView btnInvite,
      AppCompatTextView btnWatchAds) {
    // _localFieldCount gives the number of observed fields the base class makes room for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpenVip = btnOpenVip;
    this.btnInvite = btnInvite;
    this.btnWatchAds = btnWatchAds;
    this.closeIcon = closeIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tipText = tipText;
    this.titleText = titleText;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static LayoutDialogAdsVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, through the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogAdsVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves the parent and attachment to the caller and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAdsVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the VIP tip layout and creates the binding chosen by its layout id.
    return ViewDataBinding.<LayoutDialogAdsVipTipBinding>inflateInternal(inflater, R.layout.layout_dialog_ads_vip_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAdsVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogAdsVipTipBinding>inflateInternal(inflater, R.layout.layout_dialog_ads_vip_tip, null, false, component);
  }

  public static LayoutDialogAdsVipTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogAdsVipTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding for this view under the VIP tip layout id, and the result is
    // cast to this type.
    return (LayoutDialogAdsVipTipBinding)bind(component, view, R.layout.layout_dialog_ads_vip_tip);
  }
}
