/*
 * Typed holder for layout R.layout.w with three views, a Banner, a VideoBroadcastView and a
 * ViewPager2, plus one bindable viewModel. The subclass ActivityVideoPlay2BindingImpl passes the
 * mapped views to the constructor and implements setViewModel. The static inflate and bind
 * overloads all reach ViewDataBinding with R.layout.w.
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

@SuppressWarnings("unused")
public abstract class ActivityVideoPlay2Binding extends ViewDataBinding {
  /**
   * Slot 3 in the implementation's views array. broadcastView is slot 4 and pager is slot 2.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final VideoBroadcastView broadcastView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Assign this through setViewModel, which marks the binding dirty and requests a rebind. Writing
   * the field directly does neither.
   */
  @Bindable
  public VideoPlayActivityViewModel viewModel;

  public ActivityVideoPlay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, VideoBroadcastView broadcastView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.broadcastView = broadcastView;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable VideoPlayActivityViewModel viewModel);

  @Nullable
  public VideoPlayActivityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.w, attaching to root if asked, and returns the binding the
    // mapper builds.
    return ViewDataBinding.<ActivityVideoPlay2Binding>inflateInternal(inflater, R.layout.w, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlay2Binding>inflateInternal(inflater, R.layout.w, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlay2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an R.layout.w hierarchy.
    return (ActivityVideoPlay2Binding)bind(component, view, R.layout.w);
  }
}
