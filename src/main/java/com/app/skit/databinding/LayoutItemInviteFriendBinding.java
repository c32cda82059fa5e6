/*
 * Binding holder for the layout_item_invite_friend layout that exposes two text views. Each view
 * is reachable under two names: tvInviteeId is the same object as firstText, and tvTime is the
 * same object as secondText. Setting text through either name therefore changes one view. Inflate
 * and bind overloads pass the fixed layout id to ViewDataBinding's helpers and use
 * DataBindingUtil's default component when none is given.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

public abstract class LayoutItemInviteFriendBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Alias of firstText: the constructor assigns the same reference, and no separate view exists.
   */
  @NonNull
  public final AppCompatTextView tvInviteeId;

  /**
   * Alias of secondText, holding the same view reference.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  public LayoutItemInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    // The aliases are copied from the same parameters, so they stay identical to firstText and
    // secondText for the binding's whole life.
    this.tvInviteeId = firstText;
    this.tvTime = secondText;
  }

  @NonNull
  public static LayoutItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives the root LayoutParams from that parent
    // without adding it.
    return ViewDataBinding.<LayoutItemInviteFriendBinding>inflateInternal(inflater, R.layout.layout_item_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no parent LayoutParams until a container adds it.
    return ViewDataBinding.<LayoutItemInviteFriendBinding>inflateInternal(inflater, R.layout.layout_item_invite_friend, null, false, component);
  }

  public static LayoutItemInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing tree inflated from this layout instead of inflating a new one.
    return (LayoutItemInviteFriendBinding)bind(component, view, R.layout.layout_item_invite_friend);
  }
}
