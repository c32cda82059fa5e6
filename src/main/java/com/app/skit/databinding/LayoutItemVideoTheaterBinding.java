/*
 * Gives typed access to twenty-one views of the video theater item layout: images, text views
 * including an ExpandableTextView, and the nested containers that hold them. Instances come from
 * inflating R.layout.layout_item_video_theater or from binding a view already inflated from it,
 * and every overload leads to inflateInternal or the base bind with that id. The constructor only
 * stores the views it is given. The implementation decides which mapped slot feeds which field, so
 * the parameter order here must match the order in which it passes them. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;
import com.app.skit.widgets.expandable.ExpandableTextView;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public abstract class LayoutItemVideoTheaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Slot 7; it is typed as ExpandableTextView, so the view with id description_text must be that
   * class or the implementation's cast fails.
   */
  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * Slot 18, a ConstraintLayout distinct from the root ConstraintLayout, which the implementation
   * holds rather than this class.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Slot 4; its class comes from the roundview library, like roundImage in slot 8.
   */
  @NonNull
  public final RoundLinearLayout roundContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  /**
   * Slot 21, the last id slot.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Parameters arrive in field order, which is not slot order: the first, coverImage, is slot 14,
   * and the last, imageView, is slot 21.
   */
  public LayoutItemVideoTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView coverImage, AppCompatImageView avatarImage,
      AppCompatTextView titleText, ExpandableTextView descriptionText,
      AppCompatTextView subtitleText, AppCompatTextView timeText, AppCompatImageView badgeImage,
      ConstraintLayout cardLayout, FrameLayout leftContainer, FrameLayout rightContainer,
      AppCompatImageView closeImage, LinearLayout infoLayout, RoundLinearLayout roundContainer,
      LinearLayout bottomLayout, LinearLayout actionLayout, LinearLayout tagLayout,
      AppCompatImageView iconImage, RoundImageView roundImage, ConstraintLayout contentLayout,
      RelativeLayout rootRelativeLayout, AppCompatImageView imageView) {
    // Passing the count through lets the base class size its observer storage; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.badgeImage = badgeImage;
    this.cardLayout = cardLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.closeImage = closeImage;
    this.infoLayout = infoLayout;
    this.roundContainer = roundContainer;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.tagLayout = tagLayout;
    this.iconImage = iconImage;
    this.roundImage = roundImage;
    this.contentLayout = contentLayout;
    this.rootRelativeLayout = rootRelativeLayout;
    this.imageView = imageView;
  }

  @NonNull
  public static LayoutItemVideoTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVideoTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach: the root keeps no layout params from a parent.
    return ViewDataBinding.<LayoutItemVideoTheaterBinding>inflateInternal(inflater, R.layout.layout_item_video_theater, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutItemVideoTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVideoTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the inflated root is also added to parent.
    return ViewDataBinding.<LayoutItemVideoTheaterBinding>inflateInternal(inflater, R.layout.layout_item_video_theater, parent, attachToParent, bindingComponent);
  }

  public static LayoutItemVideoTheaterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutItemVideoTheaterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (LayoutItemVideoTheaterBinding)bind(bindingComponent, view, R.layout.layout_item_video_theater);
  }
}
