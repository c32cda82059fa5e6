/*
 * Binding base for the user collection screen. It holds final references to ten views of
 * activity_user_collect and a bindable view model slot, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones, which give the layout
 * id to ViewDataBinding's inflateInternal or bind. A subclass supplies the views through the
 * constructor and implements setViewModel, while getViewModel returns what that subclass last
 * stored.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import com.app.skit.modules.mine.collect.UserCollectActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalrelin.statelayout.StateLayout;

public abstract class ActivityUserCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAllCheck;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView checkText;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final AppCompatTextView editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @Bindable
  protected UserCollectActivityViewModel mViewModel;

  /**
   * The subclass resolves every view before calling this, so each field is set once and never
   * reassigned; _localFieldCount is how many observable values the subclass will register.
   */
  protected ActivityUserCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAllCheck,
      AppCompatTextView btnBack,
      AppCompatTextView btnDelete,
      AppCompatImageView checkIcon,
      AppCompatTextView checkText,
      LinearLayout clTitleBar,
      AppCompatTextView editText,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllCheck = btnAllCheck;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.checkIcon = checkIcon;
    this.checkText = checkText;
    this.clTitleBar = clTitleBar;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  /**
   * The implementation stores the value and schedules a rebind so views that depend on it are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable UserCollectActivityViewModel viewModel);

  @Nullable
  public UserCollectActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a root and attachToRoot false, the root only lends layout params to the inflated view;
   * with attachToRoot true the view is also added to it.
   */
  @NonNull
  public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCollectBinding>inflateInternal(inflater, R.layout.activity_user_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCollectBinding>inflateInternal(inflater, R.layout.activity_user_collect, null, false, component);
  }

  /**
   * For a view already inflated from activity_user_collect, for example one set as an activity's
   * content view.
   */
  public static ActivityUserCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for views from
    // this layout.
    return (ActivityUserCollectBinding)bind(component, view, R.layout.activity_user_collect);
  }
}
