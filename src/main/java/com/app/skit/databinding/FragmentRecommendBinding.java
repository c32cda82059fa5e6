/*
 * Declares the binding type for the main recommend layout. It exposes thirteen view fields built
 * from the eleven views the constructor takes, plus the bound view model. llHis and ivImage are
 * not separate views: they hold the same objects as roundContainer and avatarImage. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_recommend, and bind
 * attaches to a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default. Subclasses supply setViewModel and decide which mapped slot feeds
 * each parameter.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.app.skit.modules.main.recommend.RecommendFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final RoundLinearLayout roundContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor assigns this the roundContainer argument, so it and roundContainer refer to
   * one view object.
   */
  @NonNull
  public final RoundLinearLayout llHis;

  /**
   * The constructor assigns this the avatarImage argument, so both fields point at the same
   * RoundImageView.
   */
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final AppCompatImageView aivSearch;

  /**
   * setViewModel in the subclass writes this field and getViewModel reads it; it stays null until
   * set.
   */
  @Bindable
  public RecommendFragmentViewModel mViewModel;

  /**
   * The eleven views are assigned in parameter order. Callers must pass them in this exact order
   * because several parameters share a type.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatTextView titleText, ImageView coverImage,
      RoundImageView avatarImage, RoundLinearLayout roundContainer, SmartRefreshLayout refreshLayout,
      StateLayout stateLayout, TextView firstText, TextView secondText, ViewPager2 viewPager, AppCompatImageView aivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.roundContainer = roundContainer;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.viewPager = viewPager;
    this.aivSearch = aivSearch;
    // Both alias fields are final, so these last two assignments are what keep them non-null; a
    // change made through either name shows on the same view.
    this.llHis = roundContainer;
    this.ivImage = avatarImage;
  }

  public abstract void setViewModel(@Nullable RecommendFragmentViewModel viewModel);

  @Nullable
  public RecommendFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // This takes the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class produce the fragment_recommend binding for the given view.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
