/*
 * Gives typed access to the views of the activity_settings layout and holds the
 * SettingsActivityViewModel it is bound to. Callers get an instance in one of two ways: an inflate
 * overload inflates the layout through ViewDataBinding, or bind wraps a view already inflated from
 * it. Both paths yield the concrete subclass. The public final view fields are filled once in the
 * constructor and never change. The view model is stored in mViewModel by the subclass's
 * setViewModel and read back through getViewModel.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;
import com.app.skit.modules.mine.settings.SettingsActivityViewModel;
import com.suke.widget.SwitchButton;
import net.csdn.roundview.RoundLinearLayout;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final LinearLayout clTitleBar;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final RoundLinearLayout rllClearCacheLayout;

  @NonNull
  public final RoundLinearLayout rllExitAppLayout;

  @NonNull
  public final RoundLinearLayout rllUploadLog;

  @NonNull
  public final SwitchButton switchRecommend;

  @NonNull
  public final LinearLayout testPlayHiddenLayout;

  /**
   * Written only through the subclass's setViewModel and null until a view model is set.
   */
  @Bindable
  protected SettingsActivityViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. Each field is assigned exactly once here.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack,
      LinearLayout clTitleBar,
      FrameLayout emptyLayout,
      RoundLinearLayout rllClearCacheLayout,
      RoundLinearLayout rllExitAppLayout,
      RoundLinearLayout rllUploadLog,
      SwitchButton switchRecommend,
      LinearLayout testPlayHiddenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clTitleBar = clTitleBar;
    this.emptyLayout = emptyLayout;
    this.rllClearCacheLayout = rllClearCacheLayout;
    this.rllExitAppLayout = rllExitAppLayout;
    this.rllUploadLog = rllUploadLog;
    this.switchRecommend = switchRecommend;
    this.testPlayHiddenLayout = testPlayHiddenLayout;
  }

  public abstract void setViewModel(@Nullable SettingsActivityViewModel viewModel);

  @Nullable
  public SettingsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with false, root only supplies
    // layout params and the inflated view is not added to it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself, for example as the activity's content.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_settings. The cast holds
    // because the layout id selects this binding type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
