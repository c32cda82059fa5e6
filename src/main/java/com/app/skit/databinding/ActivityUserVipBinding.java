/*
 * Binding base for the VIP screen. It holds final references to seven views of activity_user_vip
 * and two bindable slots, a view model and a user model. Static factories either inflate that
 * layout or attach to a view already inflated from it, and the short inflate and bind overloads
 * pass DataBindingUtil's default component on to the deprecated ones. A subclass supplies the
 * views through the constructor and implements both setters, while the getters return what it last
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import com.app.skit.data.models.UserModel;
import com.app.skit.modules.mine.vip.UserVipActivityViewModel;
import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundTextView;

public abstract class ActivityUserVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final RecyclerView rvVipConfigs;

  @NonNull
  public final RecyclerView rvVipRights;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final RoundTextView tvOpenPrice;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected UserVipActivityViewModel mViewModel;

  /**
   * Null until setUser runs; held apart from the view model, so either can change without the
   * other.
   */
  @Bindable
  protected UserModel mUser;

  /**
   * Each view is resolved by the subclass before this call and assigned exactly once.
   */
  protected ActivityUserVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack,
      CircleImageView civUserAvatar,
      LinearLayout clTitleBar,
      RecyclerView rvVipConfigs,
      RecyclerView rvVipRights,
      AppCompatTextView tvAgreement,
      RoundTextView tvOpenPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.civUserAvatar = civUserAvatar;
    this.clTitleBar = clTitleBar;
    this.rvVipConfigs = rvVipConfigs;
    this.rvVipRights = rvVipRights;
    this.tvAgreement = tvAgreement;
    this.tvOpenPrice = tvOpenPrice;
  }

  public abstract void setViewModel(@Nullable UserVipActivityViewModel viewModel);

  @Nullable
  public UserVipActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the user and schedules a rebind so the text that shows it is
   * refreshed.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  /**
   * With attachToRoot false, root only lends layout params; with true, the inflated view is also
   * added to it.
   */
  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserVipBinding>inflateInternal(inflater, R.layout.activity_user_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserVipBinding>inflateInternal(inflater, R.layout.activity_user_vip, null, false, component);
  }

  public static ActivityUserVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_vip, since the layout id picks
    // the binding class.
    return (ActivityUserVipBinding)bind(component, view, R.layout.activity_user_vip);
  }
}
