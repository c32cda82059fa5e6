/*
 * Declares the main screen's binding type: six view fields plus the bindable main view model. The
 * view fields cover a pager, a bottom navigation view, and an edit bar with select-all and delete
 * buttons. Static inflate and bind overloads create a binding for the activity_main layout or
 * attach one to an existing tree, using the default component unless one is passed. The concrete
 * subclass fills the fields and implements setViewModel.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.skit.R;
import com.app.skit.modules.MainActivityViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAllCheck;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final LinearLayout editBar;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final PageNavigationView navigationView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null before that call.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * Each view argument goes into a final field, so the references stay fixed for the life of the
   * binding. _localFieldCount tells the parent how many observable fields the subclass will watch.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAllCheck,
      AppCompatTextView btnDelete,
      LinearLayout editBar,
      LinearLayout llEditLayout,
      PageNavigationView navigationView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllCheck = btnAllCheck;
    this.btnDelete = btnDelete;
    this.editBar = editBar;
    this.llEditLayout = llEditLayout;
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_main layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and takes no layout params
    // from a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree by layout id. The cast assumes the view came
    // from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
