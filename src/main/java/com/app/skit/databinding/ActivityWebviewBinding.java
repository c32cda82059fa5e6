/*
 * Exposes the views of the web view screen, including a title bar, back image, title text and
 * WebView, plus a bindable WebViewActivityViewModel. Every instance is created through the static
 * inflate and bind methods, and each resolves R.layout.activity_webview through ViewDataBinding.
 * The overloads without a component pass DataBindingUtil's default. The view model setter is
 * abstract, leaving it to the subclass how a change is recorded, while the getter returns the
 * stored field.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;
import com.app.skit.modules.main.web.WebViewActivityViewModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WebView webView;

  @Bindable
  public WebViewActivityViewModel viewModel;

  /**
   * The arguments come in a different order from the field declarations: four layout views first,
   * then clTitleBar and btnBack. A subclass must match this parameter order, and the two trailing
   * parameters may be given the same views as earlier ones.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, ConstraintLayout container, AppCompatTextView titleText,
      WebView webView,
      ConstraintLayout clTitleBar, AppCompatImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.btnBack = btnBack;
    this.backImage = backImage;
    this.container = container;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * The subclass decides whether setting the view model marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable WebViewActivityViewModel viewModel);

  @Nullable
  public WebViewActivityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view gets no parent layout parameters and
    // the caller must attach it.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from activity_webview, and the cast assumes that layout.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
