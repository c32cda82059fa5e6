/*
 * Typed view holder for the video-details layout R.layout.t. Each view the layout exposes reaches
 * a final field through the constructor, and the concrete subclass ActivityVideoDetailsBindingImpl
 * supplies those views and implements the setters for the two bindable variables, viewModel and
 * sketchModel. The static inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.t, so the three uses of that id must change together.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.skit.R;
import com.app.skit.data.models.SketchModel;
import com.app.skit.modules.main.video.details.VideoDetailsActivityViewModel;
import com.app.skit.widgets.expandable.ExpandableTextView;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

@SuppressWarnings("unused")
public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  /**
   * In the implementation this is slot 3, the same view passed as rootLayout, so both fields name
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * Shares slot 2 with backButton.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Shares slot 6 with avatarImage.
   */
  @NonNull
  public final RoundImageView rivVideoCover;

  /**
   * Unlike the three fields above, this field and btnEpisode get slots of their own, 19 and 20.
   */
  @NonNull
  public final AppCompatImageView aivTopBackground;

  @NonNull
  public final AppCompatTextView btnEpisode;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView tagView;

  @NonNull
  public final ExpandableTextView descriptionView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout middleFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final RoundLinearLayout followLayout;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView episodeList;

  /**
   * Writing this field directly bypasses the subclass's setViewModel.
   */
  @Bindable
  public VideoDetailsActivityViewModel viewModel;

  /**
   * setSketchModel stores this value and marks the binding dirty, and the next executeBindings
   * copies its name into nameView.
   */
  @Bindable
  protected SketchModel sketchModel;

  /**
   * Parameters follow a different order from the fields: eighteen content views come first, then
   * the five title-bar fields, three of which receive views already passed earlier.
   */
  public ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView tagView,
      ExpandableTextView descriptionView, AppCompatTextView nameView,
      AppCompatImageView shareButton, LinearLayout actionsLayout, ConstraintLayout rootLayout,
      FrameLayout topFrame, FrameLayout middleFrame, FrameLayout bottomFrame,
      LinearLayout infoLayout, RoundImageView avatarImage, RoundLinearLayout followLayout,
      AppCompatTextView followText, RecyclerView commentList, RecyclerView relatedList,
      RecyclerView tagList, RecyclerView episodeList,
      ConstraintLayout clTitleBar, AppCompatImageView btnBack, RoundImageView rivVideoCover,
      AppCompatImageView aivTopBackground, AppCompatTextView btnEpisode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.btnBack = btnBack;
    this.rivVideoCover = rivVideoCover;
    this.aivTopBackground = aivTopBackground;
    this.btnEpisode = btnEpisode;
    this.backButton = backButton;
    this.tagView = tagView;
    this.descriptionView = descriptionView;
    this.nameView = nameView;
    this.shareButton = shareButton;
    this.actionsLayout = actionsLayout;
    this.rootLayout = rootLayout;
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.infoLayout = infoLayout;
    this.avatarImage = avatarImage;
    this.followLayout = followLayout;
    this.followText = followText;
    this.commentList = commentList;
    this.relatedList = relatedList;
    this.tagList = tagList;
    this.episodeList = episodeList;
  }

  public abstract void setViewModel(@Nullable VideoDetailsActivityViewModel viewModel);

  @Nullable
  public VideoDetailsActivityViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation sets dirty bit 0x2 and requests a rebind, so nameView follows this value.
   */
  public abstract void setSketchModel(@Nullable SketchModel sketchModel);

  @Nullable
  public SketchModel getSketchModel() {
    return sketchModel;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default DataBindingComponent may be null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.t and returns the binding the mapper builds for it, typed
    // to this class.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.t, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.t, null, false, component);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated hierarchy, and the cast holds only when view is the root of
    // R.layout.t.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.t);
  }
}
