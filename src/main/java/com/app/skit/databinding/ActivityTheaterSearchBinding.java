/*
 * Exposes the views of the activity_theater_search layout as final fields and holds a
 * TheaterSearchActivityViewModel. The views are the search field and buttons, the title bar, two
 * LinearLayout sections, a SmartRefreshLayout and four RecyclerViews. Callers create it with an
 * inflate overload, which inflates the layout through ViewDataBinding, or with bind on a view
 * already inflated from that layout. The concrete subclass looks up the views, passes them to this
 * constructor and supplies setViewModel. getViewModel returns whatever that method last stored.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import com.app.skit.modules.theater.search.TheaterSearchActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTheaterSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetSearch;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final LinearLayout layoutDisplay;

  @NonNull
  public final LinearLayout layoutKeyword;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDisplay;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvTheater;

  /**
   * Read by the subclass whenever the search text changes. It is null until setViewModel is
   * called.
   */
  @Bindable
  protected TheaterSearchActivityViewModel mViewModel;

  /**
   * The parameter order matches the order in which the subclass casts its binding array. Each
   * field is assigned exactly once.
   */
  protected ActivityTheaterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetSearch,
      AppCompatTextView btnBack,
      AppCompatTextView btnChange,
      AppCompatTextView btnSearch,
      LinearLayout clTitleBar,
      LinearLayout layoutDisplay,
      LinearLayout layoutKeyword,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDisplay,
      RecyclerView rvKeyword,
      RecyclerView rvRank,
      RecyclerView rvTheater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetSearch = aetSearch;
    this.btnBack = btnBack;
    this.btnChange = btnChange;
    this.btnSearch = btnSearch;
    this.clTitleBar = clTitleBar;
    this.layoutDisplay = layoutDisplay;
    this.layoutKeyword = layoutKeyword;
    this.refreshLayout = refreshLayout;
    this.rvDisplay = rvDisplay;
    this.rvKeyword = rvKeyword;
    this.rvRank = rvRank;
    this.rvTheater = rvTheater;
  }

  public abstract void setViewModel(@Nullable TheaterSearchActivityViewModel viewModel);

  @Nullable
  public TheaterSearchActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTheaterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheaterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with false, root only supplies layout params
    // and the view is not added to it.
    return ViewDataBinding.<ActivityTheaterSearchBinding>inflateInternal(inflater, R.layout.activity_theater_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheaterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheaterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned view.
    return ViewDataBinding.<ActivityTheaterSearchBinding>inflateInternal(inflater, R.layout.activity_theater_search, null, false, component);
  }

  public static ActivityTheaterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheaterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityTheaterSearchBinding)bind(component, view, R.layout.activity_theater_search);
  }
}
