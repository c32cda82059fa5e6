/*
 * Declares the binding type for the second theater layout. It holds eight final view fields, an
 * image, a banner, a round layout, a ConstraintLayout, a MagicIndicator, a LinearLayout, a
 * ViewPager and a title bar, plus the bound view model. The constructor takes seven views, and
 * titleBar is set to the same object as linearLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_theater2. bind attaches to a view that is
 * already inflated, and the default component comes from DataBindingUtil when none is passed.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.skit.R;
import com.app.skit.modules.theater.TheaterFragmentViewModel;
import com.youth.banner.Banner;

import net.csdn.roundview.RoundLinearLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTheater2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundLinearLayout roundLayout;

  /**
   * This is a constructor argument like the other views, so it can be a child view rather than the
   * binding's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This is not passed in separately: the constructor gives it the linearLayout argument, so both
   * fields name one LinearLayout.
   */
  @NonNull
  public final LinearLayout titleBar;

  /**
   * A subclass's setViewModel writes this field and getViewModel reads it; it is null until set.
   */
  @Bindable
  public TheaterFragmentViewModel mViewModel;

  /**
   * The views are stored in parameter order: image, banner, round layout, root layout, indicator,
   * then the LinearLayout that also fills titleBar.
   */
  public FragmentTheater2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, Banner banner, RoundLinearLayout roundLayout,
      ConstraintLayout rootLayout, MagicIndicator magicIndicator, LinearLayout linearLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.banner = banner;
    this.roundLayout = roundLayout;
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
    // titleBar is final, so this assignment from the same argument is what gives it its value.
    this.titleBar = linearLayout;
  }

  public abstract void setViewModel(@Nullable TheaterFragmentViewModel viewModel);

  @Nullable
  public TheaterFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTheater2Binding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload, which inflates without a parent and with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheater2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheater2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent only supplies layout parameters
    // and the view is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theater2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTheater2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theater2, null, false, component);
  }

  public static FragmentTheater2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheater2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class produce the fragment_theater2 binding for the given view.
    return (FragmentTheater2Binding)bind(component, view, R.layout.fragment_theater2);
  }
}
