/*
 * Declares the typed binding for the follow layout: two linear layouts, a MagicIndicator, a
 * ViewPager2 and a bindable view model. Instances come from the inflate overloads, which build the
 * views from R.layout.fragment_follow, or from bind on views that already exist. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones, and those call
 * ViewDataBinding with the layout id. The concrete subclass supplies setViewModel.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.skit.R;
import com.app.skit.modules.follow.FollowFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The four view fields are final, so each keeps the view it was given at construction.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout firstLinearLayout;
  @NonNull
  public final LinearLayout secondLinearLayout;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final ViewPager2 viewPager;

  // variables
  @Bindable
  public FollowFragmentViewModel mViewModel;

  /**
   * Unlike the list layouts, this constructor takes four views, all cast in the subclass from
   * slots 1 to 4.
   */
  public FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides what setting the model does.
   */
  public abstract void setViewModel(@Nullable FollowFragmentViewModel viewModel);
  @Nullable
  public FollowFragmentViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentFollowBinding bind(@NonNull View view) {
    // Attaches to a view inflated from fragment_follow and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Create <code>new</code> view(s) and set their hierarchy.<br>
   */
  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding for newly inflated views, added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, bindingComponent);
  }
  /**
   * Create <code>new</code> view(s) and set their hierarchy.<br>
   */
  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
    // A null parent means the views are returned unattached.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, bindingComponent);
  }
  /**
   * Find the view hierarchy that contains <code>view</code>.<br>
   * This generally locates the top-most parent.
   */
  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires that the binding found for the view is a FragmentFollowBinding.
    return (FragmentFollowBinding)bind(bindingComponent, view, R.layout.fragment_follow);
  }
}
