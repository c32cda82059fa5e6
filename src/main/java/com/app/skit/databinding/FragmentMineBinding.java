/*
 * Declares typed access to one layout's views and to two bindable variables, a
 * MineFragmentViewModel and a UserModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.N and casts the result to
 * this type. The concrete binding casts its mapped slots and hands them to the constructor here in
 * a fixed order. Variables are written only through the abstract setters, which the concrete class
 * implements to mark dirty bits and schedule a rebind; the getters just return the fields.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;
import com.app.skit.data.models.UserModel;
import com.app.skit.modules.mine.MineFragmentViewModel;

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView coinBalanceText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final AppCompatTextView followingCountText;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView vipBadgeText;

  @NonNull
  public final AppCompatTextView fansCountText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final RoundTextView editProfileButton;

  @NonNull
  public final RoundTextView logoutButton;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FrameLayout messageFrame;

  @NonNull
  public final FrameLayout walletFrame;

  @NonNull
  public final FrameLayout vipFrame;

  @NonNull
  public final RoundLinearLayout fansLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final RoundLinearLayout historyLayout;

  @NonNull
  public final LinearLayout cashOutContainer;

  @NonNull
  public final RoundLinearLayout statsLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final RoundLinearLayout vipLayout;

  @NonNull
  public final RoundLinearLayout serviceLayout;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final RoundLinearLayout menuLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView atvUserId;

  @NonNull
  public final AppCompatTextView testPlayView;

  @NonNull
  public final RoundLinearLayout rllIdLayout;

  @NonNull
  public final AppCompatTextView atvVipDesc;

  @NonNull
  public final AppCompatTextView atvVipAction;

  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final AppCompatTextView btnWalletMore;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout expressAdContainer;

  @NonNull
  public final FrameLayout expressAdLayout;

  /**
   * Not a view of its own: the constructor assigns it the same object as avatarImage.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  /**
   * Not a view of its own: the constructor assigns it the same object as userNameText.
   */
  @NonNull
  public final AppCompatTextView atvUserName;

  /**
   * Written by the concrete setViewModel and read by getViewModel.
   */
  @Bindable
  public MineFragmentViewModel mViewModel;

  @Bindable
  public UserModel mUser;

  /**
   * The parameter order must match the order in which the concrete class casts its bindings slots.
   * Many parameters share a type, such as the text views and the frame layouts. Swapping two of
   * those would put views in the wrong fields without any cast error.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView coinBalanceText, AppCompatTextView balanceText, AppCompatTextView badgeText,
      AppCompatTextView followingCountText, AppCompatTextView userNameText, AppCompatTextView hintText,
      AppCompatTextView vipBadgeText, AppCompatTextView fansCountText, AppCompatTextView tipText,
      RoundTextView editProfileButton, RoundTextView logoutButton, LinearLayout headerContainer,
      CircleImageView avatarImage, FrameLayout messageFrame, FrameLayout walletFrame,
      FrameLayout vipFrame, RoundLinearLayout fansLayout, LinearLayout followLayout,
      RoundLinearLayout historyLayout, LinearLayout cashOutContainer, RoundLinearLayout statsLayout,
      LinearLayout feedbackLayout, RoundLinearLayout vipLayout, RoundLinearLayout serviceLayout,
      LinearLayout rechargeLayout, RoundLinearLayout menuLayout, View dividerView,
      AppCompatTextView atvUserId, AppCompatTextView testPlayView, RoundLinearLayout rllIdLayout,
      AppCompatTextView atvVipDesc, AppCompatTextView atvVipAction, RoundTextView btnLogin,
      AppCompatTextView btnWalletMore, FrameLayout flBannerContainer, FrameLayout adLayout,
      FrameLayout expressAdContainer, FrameLayout expressAdLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBalanceText = coinBalanceText;
    this.balanceText = balanceText;
    this.badgeText = badgeText;
    this.followingCountText = followingCountText;
    this.userNameText = userNameText;
    this.hintText = hintText;
    this.vipBadgeText = vipBadgeText;
    this.fansCountText = fansCountText;
    this.tipText = tipText;
    this.editProfileButton = editProfileButton;
    this.logoutButton = logoutButton;
    this.headerContainer = headerContainer;
    this.avatarImage = avatarImage;
    this.messageFrame = messageFrame;
    this.walletFrame = walletFrame;
    this.vipFrame = vipFrame;
    this.fansLayout = fansLayout;
    this.followLayout = followLayout;
    this.historyLayout = historyLayout;
    this.cashOutContainer = cashOutContainer;
    this.statsLayout = statsLayout;
    this.feedbackLayout = feedbackLayout;
    this.vipLayout = vipLayout;
    this.serviceLayout = serviceLayout;
    this.rechargeLayout = rechargeLayout;
    this.menuLayout = menuLayout;
    this.dividerView = dividerView;
    this.atvUserId = atvUserId;
    this.testPlayView = testPlayView;
    this.rllIdLayout = rllIdLayout;
    this.atvVipDesc = atvVipDesc;
    this.atvVipAction = atvVipAction;
    this.btnLogin = btnLogin;
    this.btnWalletMore = btnWalletMore;
    this.flBannerContainer = flBannerContainer;
    this.adLayout = adLayout;
    this.expressAdContainer = expressAdContainer;
    this.expressAdLayout = expressAdLayout;
    // These two fields reuse views already stored above instead of taking their own parameters, so
    // either name reaches the same view, and a change through one shows through the other.
    this.civUserAvatar = avatarImage;
    this.atvUserName = userNameText;
  }

  /**
   * Implemented by the concrete binding, which stores the user, sets its dirty bit, notifies
   * observers and requests a rebind.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  /**
   * Another name for setUser; it adds no logic of its own.
   */
  public void setUserModel(@Nullable UserModel userModel) {
    setUser(userModel);
  }

  public abstract void setViewModel(@Nullable MineFragmentViewModel viewModel);

  @Nullable
  public MineFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and returns a binding whose root view is not attached
   * to any parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is neither attached nor given layout
    // params from a parent.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.N, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when root is non-null and attachToRoot is true; a non-null
    // root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.N, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can check the view and pick the matching binding
    // class before the cast.
    return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.N);
  }
}
