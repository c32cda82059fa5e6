/*
 * Gives typed access to the close button and image of layout_dialog_recommend_ads. Callers get an
 * instance from one of the static inflate or bind methods; all of them end in
 * ViewDataBinding.inflateInternal or the three-argument bind, which build the concrete subclass
 * for this layout id. The forms with no component argument substitute
 * DataBindingUtil.getDefaultComponent(), so they match the deprecated forms called with that
 * value.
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

public abstract class LayoutDialogRecommendAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatImageView imageView;

  protected LayoutDialogRecommendAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose,
      AppCompatImageView imageView) {
    // The superclass is set up before the fields, then each field takes the view already found and
    // cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageView = imageView;
  }

  @NonNull
  public static LayoutDialogRecommendAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets LayoutInflater apply the root element's layout params; attachToRoot
    // decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRecommendAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogRecommendAdsBinding>inflateInternal(inflater, R.layout.layout_dialog_recommend_ads, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogRecommendAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRecommendAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogRecommendAdsBinding>inflateInternal(inflater, R.layout.layout_dialog_recommend_ads, null, false, component);
  }

  public static LayoutDialogRecommendAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogRecommendAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from layout_dialog_recommend_ads.
    return (LayoutDialogRecommendAdsBinding)bind(component, view, R.layout.layout_dialog_recommend_ads);
  }
}
