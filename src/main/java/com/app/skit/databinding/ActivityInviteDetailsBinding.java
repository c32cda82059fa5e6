/*
 * Declares the view fields and the view model slot for the invite-details layout: a back button, a
 * title bar, a friend-count text, a tab indicator and a ViewPager2 for pages. Static methods
 * inflate that layout or bind an existing view, and a concrete subclass supplies setViewModel and
 * the binding logic.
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
import com.app.skit.modules.welfare.invite.InviteDetailsActivityViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityInviteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView tvFriendCount;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Marked bindable so a change to the model can be reported to observers of this binding.
   */
  @Bindable
  protected InviteDetailsActivityViewModel mViewModel;

  /**
   * Stores the views already located in the layout; these are public so screen code can set up the
   * indicator and pager directly.
   */
  protected ActivityInviteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack,
      LinearLayout clTitleBar,
      MagicIndicator magicIndicator,
      AppCompatTextView tvFriendCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clTitleBar = clTitleBar;
    this.magicIndicator = magicIndicator;
    this.tvFriendCount = tvFriendCount;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable InviteDetailsActivityViewModel viewModel);

  @Nullable
  public InviteDetailsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteDetailsBinding>inflateInternal(inflater, R.layout.activity_invite_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityInviteDetailsBinding>inflateInternal(inflater, R.layout.activity_invite_details, null, false, component);
  }

  public static ActivityInviteDetailsBinding bind(@NonNull View view) {
    // Binds a view that already holds the invite-details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view and layout id, then casts it to this type.
    return (ActivityInviteDetailsBinding)bind(component, view, R.layout.activity_invite_details);
  }
}
