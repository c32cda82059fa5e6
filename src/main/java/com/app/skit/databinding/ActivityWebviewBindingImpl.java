/*
 * Concrete binding for the web view layout, which has no expressions to evaluate. Its constructor
 * resolves the views into a five-slot array and hands them to the base class. Its flag methods
 * only track whether a pass is pending: invalidateAll sets 0x2, and executeBindings clears the
 * flags and updates no view. setViewModel stores the model without marking anything dirty or
 * notifying listeners. onFieldChange always returns false, since no observable fields are
 * registered.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;
import com.app.skit.modules.main.web.WebViewActivityViewModel;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The four views with ids take slots 1 to 4, and slot 0 is the root ConstraintLayout read in
    // the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.backImage, 3);
    sViewsWithIds.put(R.id.webView, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 0 local observable fields. clTitleBar receives the same view as container (slot
    // 1), and btnBack the same view as backImage (slot 3).
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[3]
      , (ConstraintLayout) bindings[1]
      , (AppCompatTextView) bindings[2]
      , (WebView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the initial -1, so hasPendingBindings reports true until the next
        // executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the id of the viewModel variable
    if (6 == variableId) {
      // Passing a value of another type with id 6 throws ClassCastException.
      setViewModel((WebViewActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebViewActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings return false afterwards, even though no
      // view changes.
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
