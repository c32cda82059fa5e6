/*
 * Binds the activity_unified_interstitial_ad layout, which exposes no named views, to an
 * UnifiedInterstitialAdViewModel. The inflate overloads inflate the layout through
 * ViewDataBinding, and bind wraps a view already inflated from it. The concrete subclass supplies
 * setViewModel, and getViewModel returns the last value it stored.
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
import com.app.skit.modules.ads.tencent.unifiedInterstitial.UnifiedInterstitialAdViewModel;

public abstract class ActivityUnifiedInterstitialAdBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected UnifiedInterstitialAdViewModel mViewModel;

  /**
   * There are no view fields to fill. Only the component, the root and the local field count go to
   * ViewDataBinding.
   */
  protected ActivityUnifiedInterstitialAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UnifiedInterstitialAdViewModel viewModel);

  @Nullable
  public UnifiedInterstitialAdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnifiedInterstitialAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnifiedInterstitialAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityUnifiedInterstitialAdBinding>inflateInternal(inflater, R.layout.activity_unified_interstitial_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnifiedInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnifiedInterstitialAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityUnifiedInterstitialAdBinding>inflateInternal(inflater, R.layout.activity_unified_interstitial_ad, null, false, component);
  }

  public static ActivityUnifiedInterstitialAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnifiedInterstitialAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the cast holds.
    return (ActivityUnifiedInterstitialAdBinding)bind(component, view, R.layout.activity_unified_interstitial_ad);
  }
}
