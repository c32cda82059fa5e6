/*
 * Gives typed access to the views of the video play layout and to its bound view model. Every
 * static inflate and bind method ends in a ViewDataBinding call with R.layout.activity_video_play,
 * and the library then builds the concrete subclass. The forms that take no component fill in
 * DataBindingUtil's default component. Callers then set the view model through the abstract setter
 * and read it back through the getter.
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
import androidx.viewpager2.widget.ViewPager2;

import com.app.skit.R;
import com.app.skit.modules.main.video.play.VideoPlayActivityViewModel;
import com.app.skit.widgets.VideoBroadcastView;
import com.youth.banner.Banner;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final VideoBroadcastView broadcastView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public VideoPlayActivityViewModel viewModel;

  /**
   * The int tells the base class how many observable fields the subclass tracks. The three views
   * are stored exactly as passed.
   */
  public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, VideoBroadcastView broadcastView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.broadcastView = broadcastView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that a subclass decides how a new view model is recorded and rebound. The getter
   * below only returns whatever was last stored, which is null before any set.
   */
  public abstract void setViewModel(@Nullable VideoPlayActivityViewModel viewModel);

  @Nullable
  public VideoPlayActivityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, while root still supplies
    // its layout parameters.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_play.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
