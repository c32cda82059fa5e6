/*
 * Builds the login screen's binding from an inflated view tree. mapBindings fills an array using
 * the static id table, and the constructor hands five of its slots to the parent's view fields in
 * the parent's parameter order. No layout expression reads the view model, so setViewModel just
 * stores it and executeBindings only clears the pending flags that invalidateAll set.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to array indices 1 to 5, with the root taking slot 0. The array length passed to
    // mapBindings is 6 for that reason.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnLogin, 2);
    sViewsWithIds.put(R.id.btnLoginWechat, 3);
    sViewsWithIds.put(R.id.aivAgreementCheckbox, 4);
    sViewsWithIds.put(R.id.tvAgreement, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match ActivityLoginBinding's parameter list. Slot 4, the agreement
    // checkbox image, comes first there, followed by slots 1, 2, 3 and 5: back button, login
    // button, the second login button and the agreement text.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it. setRootTag then links the root view back
    // to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 6 is accepted. Any other id returns false so the caller knows this binding has no
    // such variable.
    if (6 == variableId) {
      setViewModel((com.app.skit.modules.index.login.LoginActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.skit.modules.index.login.LoginActivityViewModel ViewModel) {
    // Stores the reference only; it sets no dirty flag.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Holds all ones until the constructor's invalidateAll replaces it with 0x2. hasPendingBindings
   * is true for any nonzero value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
