/*
 * Declares typed access to a layout holding an indicator, a state layout and a ViewPager, plus one
 * bindable RankFragmentViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.P and casts the result to this type. setViewModel is
 * abstract, so the concrete binding decides what a new view model triggers; getViewModel only
 * returns the field.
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
import com.app.skit.modules.theater.rank.RankFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public RankFragmentViewModel mViewModel;

  /**
   * Only stores references. _localFieldCount goes to ViewDataBinding, which uses it to size its
   * tracking of observable fields.
   */
  public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, StateLayout stateLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.stateLayout = stateLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RankFragmentViewModel viewModel);

  @Nullable
  public RankFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and leaves the root view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.P, null, false, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only if root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.P, root, attachToRoot, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRankBinding) ViewDataBinding.bind(component, view, R.layout.P);
  }
}
