/*
 * Gives typed access to the views of the theater-details bottom dialog, either by inflating that
 * layout or by binding a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil then builds the concrete subclass, and that subclass calls
 * this constructor with the views. The fields are final, so they keep the same views for the
 * binding's whole life.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.skit.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutBottomDialogTheaterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnStar;

  @NonNull
  public final RoundImageView rivVideoAvatar;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final RoundLinearLayout contentContainer;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Views arrive in this order: subtitleText, titleText, actionButton, contentContainer,
   * episodeList, leftPanel, rightPanel, tabIndicator, coverImage, then btnStar, rivVideoAvatar and
   * llVideoInfo. Many neighbouring parameters share a type, so swapping two of them still compiles
   * but wires the wrong view to a field.
   */
  public LayoutBottomDialogTheaterDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView subtitleText, AppCompatTextView titleText,
      RoundTextView actionButton, RoundLinearLayout contentContainer, RecyclerView episodeList,
      LinearLayout leftPanel, LinearLayout rightPanel, MagicIndicator tabIndicator,
      RoundImageView coverImage,
      RoundTextView btnStar, RoundImageView rivVideoAvatar, LinearLayout llVideoInfo) {
    // The base class sizes its list of observed-field listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStar = btnStar;
    this.rivVideoAvatar = rivVideoAvatar;
    this.llVideoInfo = llVideoInfo;
    this.actionButton = actionButton;
    this.contentContainer = contentContainer;
    this.episodeList = episodeList;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.tabIndicator = tabIndicator;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.coverImage = coverImage;
  }

  @NonNull
  public static LayoutBottomDialogTheaterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes through the two-argument overload, which inflates with
    // no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomDialogTheaterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; with true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomDialogTheaterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with this layout id, and that id, not the
    // type argument, decides which binding comes back.
    return ViewDataBinding.<LayoutBottomDialogTheaterDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_dialog_theater_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomDialogTheaterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomDialogTheaterDetailsBinding>inflateInternal(inflater, R.layout.layout_bottom_dialog_theater_details, null, false, component);
  }

  public static LayoutBottomDialogTheaterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomDialogTheaterDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout id and the view to the library, which builds the binding; the result is
    // then narrowed to this type.
    return (LayoutBottomDialogTheaterDetailsBinding)bind(component, view, R.layout.layout_bottom_dialog_theater_details);
  }
}
