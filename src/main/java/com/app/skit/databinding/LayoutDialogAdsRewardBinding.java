/*
 * Holds final, typed references to the views of the ads reward dialog, plus static helpers that
 * create them. The inflate overloads collapse onto ViewDataBinding.inflateInternal with the reward
 * layout id, and the bind overloads onto ViewDataBinding.bind. In both cases DataBindingUtil
 * constructs the concrete binding that calls this constructor with the views.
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

public abstract class LayoutDialogAdsRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnTheater;

  @NonNull
  public final AppCompatTextView btnReceiveReward;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatImageView rewardIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The order is badgeIcon, closeButton, confirmText, messageText, rewardIcon, titleText, then
   * btnClose, btnTheater and btnReceiveReward. Several parameters share a type, so a swap between
   * two of them compiles unnoticed.
   */
  public LayoutDialogAdsRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgeIcon, AppCompatImageView closeButton, AppCompatTextView confirmText,
      AppCompatTextView messageText, AppCompatImageView rewardIcon, AppCompatTextView titleText,
      AppCompatImageView btnClose, AppCompatTextView btnTheater, AppCompatTextView btnReceiveReward) {
    // _localFieldCount sets how many observed fields the base class can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnTheater = btnTheater;
    this.btnReceiveReward = btnReceiveReward;
    this.badgeIcon = badgeIcon;
    this.closeButton = closeButton;
    this.confirmText = confirmText;
    this.messageText = messageText;
    this.rewardIcon = rewardIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutDialogAdsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component and to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogAdsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAdsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogAdsRewardBinding>inflateInternal(inflater, R.layout.layout_dialog_ads_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAdsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout attributes have no parent to build params from, so
    // they are ignored until the view is added somewhere.
    return ViewDataBinding.<LayoutDialogAdsRewardBinding>inflateInternal(inflater, R.layout.layout_dialog_ads_reward, null, false, component);
  }

  public static LayoutDialogAdsRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogAdsRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps this layout id and view to a new binding; the cast narrows it to this type.
    return (LayoutDialogAdsRewardBinding)bind(component, view, R.layout.layout_dialog_ads_reward);
  }
}
