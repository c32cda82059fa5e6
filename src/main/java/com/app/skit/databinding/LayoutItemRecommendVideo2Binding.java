/*
 * Binding holder for the layout_item_recommend_video2 layout that exposes twenty-two views to
 * callers. These include images, a title, an expandable description, several constraint, frame and
 * linear containers, two rounded images, a rounded linear container and a RecyclerView. imageView
 * is an extra name for coverImage and refers to the same object. Each view arrives as a positional
 * constructor argument from a concrete subclass. Inflate and bind overloads pass the fixed layout
 * id to ViewDataBinding's helpers and supply DataBindingUtil's default component when the caller
 * gives none.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.skit.R;
import com.app.skit.widgets.expandable.ExpandableTextView;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public abstract class LayoutItemRecommendVideo2Binding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ExpandableTextView descriptionView;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final RoundLinearLayout roundLayout;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final RoundImageView roundImageTwo;

  @NonNull
  public final ConstraintLayout constraintTwo;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView imageView;

  public LayoutItemRecommendVideo2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView coverImage, AppCompatImageView iconImage,
      AppCompatImageView arrowImage, AppCompatTextView titleText,
      ExpandableTextView descriptionView, AppCompatTextView textOne, AppCompatTextView textTwo,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, FrameLayout frameOne,
      RoundImageView roundImage, RoundLinearLayout roundLayout, LinearLayout linearOne,
      LinearLayout linearTwo, LinearLayout linearThree, LinearLayout linearFour,
      LinearLayout linearFive, AppCompatImageView imageTwo, RoundImageView roundImageTwo,
      ConstraintLayout constraintTwo, FrameLayout frameTwo, RecyclerView recyclerView) {
    // Twenty-two view parameters are assigned one to one; a subclass that reorders two same-typed
    // arguments, for example linearTwo and linearThree, still compiles but swaps those fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.descriptionView = descriptionView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.frameOne = frameOne;
    this.roundImage = roundImage;
    this.roundLayout = roundLayout;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
    this.linearFive = linearFive;
    this.imageTwo = imageTwo;
    this.roundImageTwo = roundImageTwo;
    this.constraintTwo = constraintTwo;
    this.frameTwo = frameTwo;
    this.recyclerView = recyclerView;
    // Reuses the coverImage parameter, so imageView and coverImage always point to one view.
    this.imageView = coverImage;
  }

  @NonNull
  public static LayoutItemRecommendVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecommendVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets that parent's LayoutParams without being
    // added to it.
    return ViewDataBinding.<LayoutItemRecommendVideo2Binding>inflateInternal(inflater, R.layout.layout_item_recommend_video2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRecommendVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecommendVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no LayoutParams from a parent until some container adds it.
    return ViewDataBinding.<LayoutItemRecommendVideo2Binding>inflateInternal(inflater, R.layout.layout_item_recommend_video2, null, false, component);
  }

  public static LayoutItemRecommendVideo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRecommendVideo2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of inflating a new one.
    return (LayoutItemRecommendVideo2Binding)bind(component, view, R.layout.layout_item_recommend_video2);
  }
}
