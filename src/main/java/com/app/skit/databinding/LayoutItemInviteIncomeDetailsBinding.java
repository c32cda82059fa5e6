/*
 * Binding holder for the layout_item_invite_income_details layout that exposes three text views.
 * Each view also appears under a second name: tvInviteeId, tvTime and tvIncome hold the same
 * references as firstText, secondText and thirdText. Code may use either name for a given view.
 * Inflate and bind overloads pass the fixed layout id to ViewDataBinding's helpers, with
 * DataBindingUtil's default component filled in when the caller gives none.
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

public abstract class LayoutItemInviteIncomeDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Third text view of the row; it is reachable under the alias tvIncome as well.
   */
  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Same object as firstText; writing to it changes firstText too.
   */
  @NonNull
  public final AppCompatTextView tvInviteeId;

  /**
   * Same object as secondText.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Same object as thirdText.
   */
  @NonNull
  public final AppCompatTextView tvIncome;

  public LayoutItemInviteIncomeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // The aliases come from the same parameters as the primary fields, so each pair always refers
    // to one view.
    this.tvInviteeId = firstText;
    this.tvTime = secondText;
    this.tvIncome = thirdText;
  }

  @NonNull
  public static LayoutItemInviteIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemInviteIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets that parent's LayoutParams but is not
    // added to it.
    return ViewDataBinding.<LayoutItemInviteIncomeDetailsBinding>inflateInternal(inflater, R.layout.layout_item_invite_income_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemInviteIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemInviteIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no LayoutParams from a parent until a container adds it.
    return ViewDataBinding.<LayoutItemInviteIncomeDetailsBinding>inflateInternal(inflater, R.layout.layout_item_invite_income_details, null, false, component);
  }

  public static LayoutItemInviteIncomeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemInviteIncomeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a tree already inflated from this layout instead of inflating a new one.
    return (LayoutItemInviteIncomeDetailsBinding)bind(component, view, R.layout.layout_item_invite_income_details);
  }
}
