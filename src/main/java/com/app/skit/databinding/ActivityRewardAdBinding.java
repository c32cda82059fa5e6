/*
 * Declares the reward-ad screen's binding type, which exposes no views and carries only the
 * bindable reward-ad view model. Static inflate overloads inflate the activity_reward_ad layout
 * through inflateInternal, and bind wraps an existing tree from that layout. The subclass
 * implements setViewModel.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;
import com.app.skit.modules.ads.tencent.reward.RewardAdViewModel;

public abstract class ActivityRewardAdBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setViewModel writes it, and getViewModel returns it as is.
   */
  @Bindable
  protected RewardAdViewModel mViewModel;

  /**
   * Takes no view arguments because the layout names none for this binding.
   */
  protected ActivityRewardAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RewardAdViewModel viewModel);

  @Nullable
  public RewardAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardAdBinding>inflateInternal(inflater, R.layout.activity_reward_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is detached.
    return ViewDataBinding.<ActivityRewardAdBinding>inflateInternal(inflater, R.layout.activity_reward_ad, null, false, component);
  }

  public static ActivityRewardAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_reward_ad for this cast to hold.
    return (ActivityRewardAdBinding)bind(component, view, R.layout.activity_reward_ad);
  }
}
