/*
 * Gives typed access to the theater recommendation layout: a MagicIndicator, a StateLayout and a
 * ViewPager, plus the bindable recommendation view model. Every static inflate or bind helper
 * hands R.layout.fragment_theater_recommend to the data binding library, which returns the
 * concrete subclass. The overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated forms.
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
import androidx.viewpager.widget.ViewPager;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.app.skit.modules.theater.recommend.TheaterRecommendViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTheaterRecommendBinding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until one is set.
   */
  @Bindable
  public TheaterRecommendViewModel viewModel;

  /**
   * Receives views the subclass has already located in the inflated tree and keeps them in final
   * fields, so the binding stays tied to one hierarchy.
   */
  public FragmentTheaterRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, StateLayout stateLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.stateLayout = stateLayout;
    this.viewPager = viewPager;
  }

  @Nullable
  public TheaterRecommendViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TheaterRecommendViewModel viewModel);

  @NonNull
  public static FragmentTheaterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root to a container.
    return ViewDataBinding.<FragmentTheaterRecommendBinding>inflateInternal(inflater, R.layout.fragment_theater_recommend,
        null, false, component);
  }

  @NonNull
  public static FragmentTheaterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root during inflation.
    return ViewDataBinding.<FragmentTheaterRecommendBinding>inflateInternal(inflater, R.layout.fragment_theater_recommend, root, attachToRoot, component);
  }

  public static FragmentTheaterRecommendBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from fragment_theater_recommend instead of inflating a
    // new one.
    return (FragmentTheaterRecommendBinding)bind(component, view, R.layout.fragment_theater_recommend);
  }
}
