/*
 * Gives typed access to the activity_splash layout and holds a SplashActivityViewModel2. The
 * layout's views are an image view, an ad container, a text view and a SplashVideoPlayer. The
 * static inflate overloads inflate the layout through ViewDataBinding, and bind wraps a view
 * already inflated from it. Both return the concrete subclass, which fills the final view fields
 * through this constructor and supplies setViewModel.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;
import com.app.skit.modules.index.SplashActivityViewModel2;
import com.app.skit.widgets.SplashVideoPlayer;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivImgSplash;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final SplashVideoPlayer videoPlayer;

  /**
   * Set by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected SplashActivityViewModel2 mViewModel;

  /**
   * The views arrive already looked up, and each field is assigned exactly once here.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aivImgSplash,
      FrameLayout flAdContainer,
      AppCompatTextView tvSend,
      SplashVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivImgSplash = aivImgSplash;
    this.flAdContainer = flAdContainer;
    this.tvSend = tvSend;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable SplashActivityViewModel2 viewModel);

  @Nullable
  public SplashActivityViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root takes root's layout params but is not added to
    // it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned view itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type, which makes this cast valid.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
