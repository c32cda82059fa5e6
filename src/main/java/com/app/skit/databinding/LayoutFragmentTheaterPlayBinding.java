/*
 * Exposes the theater play screen's video player as a typed field and holds the screen's view
 * model, along with static factories for the binding. The inflate overloads reach inflateInternal
 * with layout_fragment_theater_play. The bind overloads wrap an already inflated root. Overloads
 * without a component use DataBindingUtil's default component. The view model is set through the
 * abstract setViewModel, implemented by the concrete binding. It is read back through
 * getViewModel.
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
import com.app.skit.modules.main.video.play.TheaterPlayFragmentViewModel;
import com.app.skit.widgets.TheaterVideoPlayer;

public abstract class LayoutFragmentTheaterPlayBinding extends ViewDataBinding {
  @NonNull
  public final TheaterVideoPlayer videoPlayer;

  @Bindable
  protected TheaterPlayFragmentViewModel mViewModel;

  protected LayoutFragmentTheaterPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TheaterVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    // _localFieldCount goes to the base class as the number of observable fields the concrete
    // binding watches. The implementation passes 0.
    this.videoPlayer = videoPlayer;
  }

  /**
   * Left abstract so the concrete binding decides what storing the view model involves.
   */
  public abstract void setViewModel(@Nullable TheaterPlayFragmentViewModel viewModel);

  @Nullable
  public TheaterPlayFragmentViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentTheaterPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentTheaterPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, which then must be non-null.
    return ViewDataBinding.<LayoutFragmentTheaterPlayBinding>inflateInternal(inflater, R.layout.layout_fragment_theater_play, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentTheaterPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentTheaterPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached and without container layout params.
    return ViewDataBinding.<LayoutFragmentTheaterPlayBinding>inflateInternal(inflater, R.layout.layout_fragment_theater_play, null, false, component);
  }

  public static LayoutFragmentTheaterPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentTheaterPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_fragment_theater_play inflation.
    return (LayoutFragmentTheaterPlayBinding)bind(component, view, R.layout.layout_fragment_theater_play);
  }
}
