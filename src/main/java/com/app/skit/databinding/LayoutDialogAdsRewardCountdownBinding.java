/*
 * Declares the typed views of the ads reward countdown dialog, plus helpers that inflate that
 * layout or attach to a view already inflated from it. All inflate paths reach
 * ViewDataBinding.inflateInternal with the countdown layout id, and all bind paths reach
 * ViewDataBinding.bind. DataBindingUtil then builds the concrete binding that supplies the views
 * to this constructor, where each field is assigned once.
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

public abstract class LayoutDialogAdsRewardCountdownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnActionCancel;

  @NonNull
  public final AppCompatTextView btnReceiveReward;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView countdownText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatImageView rewardIcon;

  /**
   * The expected order is countdownText, rewardIcon, closeButton, messageText, badgeIcon,
   * confirmText, then btnClose, btnActionCancel and btnReceiveReward. Mixing up two views of the
   * same type still compiles.
   */
  public LayoutDialogAdsRewardCountdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countdownText, AppCompatImageView rewardIcon,
      AppCompatImageView closeButton, AppCompatTextView messageText, AppCompatImageView badgeIcon,
      AppCompatTextView confirmText,
      AppCompatImageView btnClose, AppCompatTextView btnActionCancel,
      AppCompatTextView btnReceiveReward) {
    // The base class reserves listener slots for _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnActionCancel = btnActionCancel;
    this.btnReceiveReward = btnReceiveReward;
    this.badgeIcon = badgeIcon;
    this.closeButton = closeButton;
    this.confirmText = confirmText;
    this.countdownText = countdownText;
    this.messageText = messageText;
    this.rewardIcon = rewardIcon;
  }

  @NonNull
  public static LayoutDialogAdsRewardCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the default component; the overload it reaches inflates with no parent and leaves
    // the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogAdsRewardCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides the parent and attachment; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAdsRewardCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the countdown layout via DataBindingUtil, which returns the binding
    // made for its root.
    return ViewDataBinding.<LayoutDialogAdsRewardCountdownBinding>inflateInternal(inflater, R.layout.layout_dialog_ads_reward_countdown, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAdsRewardCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, for the caller to
    // place.
    return ViewDataBinding.<LayoutDialogAdsRewardCountdownBinding>inflateInternal(inflater, R.layout.layout_dialog_ads_reward_countdown, null, false, component);
  }

  public static LayoutDialogAdsRewardCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogAdsRewardCountdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this view under the countdown layout id, and the result
    // is then cast to this type.
    return (LayoutDialogAdsRewardCountdownBinding)bind(component, view, R.layout.layout_dialog_ads_reward_countdown);
  }
}
