/*
 * Declares the binding type for the second recommend layout. It keeps final references to an image
 * view, a refresh layout, a state layout and a ViewPager2, plus the bound view model. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_recommend2. bind
 * attaches to a view that is already inflated, and both use DataBindingUtil's default component
 * when none is given. Subclasses supply setViewModel and decide which mapped slot feeds each
 * constructor argument.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.app.skit.modules.main.recommend.RecommendViewModel2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommend2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This is set through the subclass's setViewModel and returned by getViewModel; it is null until
   * assigned.
   */
  @Bindable
  public RecommendViewModel2 mViewModel;

  /**
   * The views are stored in parameter order: image, refresh, state, then pager. Callers must match
   * this order to the view types.
   */
  public FragmentRecommend2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, SmartRefreshLayout refreshLayout, StateLayout stateLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RecommendViewModel2 viewModel);

  @Nullable
  public RecommendViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
    // This takes the component overload, which inflates without a parent and with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout parameters;
    // the view is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend2, null, false, component);
  }

  public static FragmentRecommend2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommend2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class produce the fragment_recommend2 binding for the given
    // view.
    return (FragmentRecommend2Binding)bind(component, view, R.layout.fragment_recommend2);
  }
}
