/*
 * Declares the typed binding for the classify-project index layout: a pull-to-refresh container, a
 * list and a state layout, plus a bindable view model field. Callers get an instance from the
 * inflate overloads, which create the views from R.layout.fragment_classify_proj_index, or from
 * bind, which attaches to views that already exist. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, and those hand the layout id to
 * ViewDataBinding. setViewModel is left to the concrete subclass, which decides what storing the
 * model does.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.app.skit.modules.classify.proj.index.ClassifyProjIndexViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The three view fields are final and set once in the constructor, so they refer to the same views
 * for the whole life of the binding.
 */
public abstract class FragmentClassifyProjIndexBinding extends ViewDataBinding {
  // views
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final StateLayout stateLayout;

  // variables
  @Bindable
  public ClassifyProjIndexViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it is passed
   * straight to ViewDataBinding.
   */
  public FragmentClassifyProjIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SmartRefreshLayout refreshLayout, RecyclerView recyclerView, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  /**
   * Each subclass defines how the model is stored and whether the views are refreshed.
   */
  public abstract void setViewModel(@Nullable ClassifyProjIndexViewModel viewModel);
  @Nullable
  public ClassifyProjIndexViewModel getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static FragmentClassifyProjIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentClassifyProjIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentClassifyProjIndexBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Create <code>new</code> view(s) and set their hierarchy.<br>
   */
  @NonNull
  @Deprecated
  public static FragmentClassifyProjIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object bindingComponent) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for the new views.
    return ViewDataBinding.<FragmentClassifyProjIndexBinding>inflateInternal(inflater, R.layout.fragment_classify_proj_index, root, attachToRoot, bindingComponent);
  }
  /**
   * Create <code>new</code> view(s) and set their hierarchy.<br>
   */
  @NonNull
  @Deprecated
  public static FragmentClassifyProjIndexBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the new views are not attached to any parent.
    return ViewDataBinding.<FragmentClassifyProjIndexBinding>inflateInternal(inflater, R.layout.fragment_classify_proj_index, null, false, bindingComponent);
  }
  /**
   * Find the view hierarchy that contains <code>view</code>.<br>
   * This generally locates the top-most parent.
   */
  @Deprecated
  public static FragmentClassifyProjIndexBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the binding found for the view is of this type.
    return (FragmentClassifyProjIndexBinding)bind(bindingComponent, view, R.layout.fragment_classify_proj_index);
  }
}
