/*
 * Binding holder for the layout_item_rank_content layout that exposes nine views: a rank image,
 * six text labels, a rounded avatar image and a rounded action button. It also has one alias:
 * imageView holds the same reference as avatarImage. The constructor takes the views as positional
 * arguments, so a subclass must pass them in exactly the declared order. Inflate and bind
 * overloads pass the fixed layout id to ViewDataBinding's helpers and fill in DataBindingUtil's
 * default component when none is given.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundTextView;

public abstract class LayoutItemRankContentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView rankImage;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final RoundImageView imageView;

  public LayoutItemRankContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView rankImage, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
      AppCompatTextView labelFive, RoundImageView avatarImage, RoundTextView actionButton,
      AppCompatTextView labelSix) {
    // The six labels all share one type, so swapping two of them in the argument list would still
    // compile but would hand a label the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.labelSix = labelSix;
    // Reuses the avatarImage parameter, so imageView and avatarImage stay identical.
    this.imageView = avatarImage;
  }

  @NonNull
  public static LayoutItemRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets that parent's LayoutParams without being
    // added to it.
    return ViewDataBinding.<LayoutItemRankContentBinding>inflateInternal(inflater, R.layout.layout_item_rank_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRankContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no parent LayoutParams until a container adds it.
    return ViewDataBinding.<LayoutItemRankContentBinding>inflateInternal(inflater, R.layout.layout_item_rank_content, null, false, component);
  }

  public static LayoutItemRankContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRankContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a tree already inflated from this layout instead of inflating a new one.
    return (LayoutItemRankContentBinding)bind(component, view, R.layout.layout_item_rank_content);
  }
}
