/*
 * Gives typed access to the ad-playback fragment layout: its ad text view, its ad video player and
 * the bindable view model. Each static inflate or bind helper ends in a library call with
 * R.layout.fragment_theater_ads_play, so callers get a concrete subclass instance without naming
 * it. The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated forms.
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
import com.app.skit.modules.main.video.play.TheaterAdsPlayFragmentViewModel;
import com.app.skit.widgets.AdsVideoPlayer;

import net.csdn.roundview.RoundTextView;

public abstract class FragmentTheaterAdsPlayBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView adsText;

  @NonNull
  public final AdsVideoPlayer adsPlayer;

  /**
   * Written by the subclass's setViewModel. Until a view model is set, getViewModel returns null.
   */
  @Bindable
  public TheaterAdsPlayFragmentViewModel viewModel;

  /**
   * The subclass passes views it has already located in the inflated tree. They are stored in
   * final fields, so one binding always refers to one view hierarchy.
   */
  public FragmentTheaterAdsPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView adsText, AdsVideoPlayer adsPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsText = adsText;
    this.adsPlayer = adsPlayer;
  }

  @Nullable
  public TheaterAdsPlayFragmentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TheaterAdsPlayFragmentViewModel viewModel);

  @NonNull
  public static FragmentTheaterAdsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterAdsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentTheaterAdsPlayBinding>inflateInternal(inflater, R.layout.fragment_theater_ads_play,
        null, false, component);
  }

  @NonNull
  public static FragmentTheaterAdsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterAdsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return ViewDataBinding.<FragmentTheaterAdsPlayBinding>inflateInternal(inflater, R.layout.fragment_theater_ads_play,
        root, attachToRoot, component);
  }

  public static FragmentTheaterAdsPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterAdsPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from this layout instead of inflating a new one.
    return (FragmentTheaterAdsPlayBinding)bind(component, view, R.layout.fragment_theater_ads_play);
  }
}
