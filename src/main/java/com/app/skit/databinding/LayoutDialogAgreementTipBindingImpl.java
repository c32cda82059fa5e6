/*
 * Concrete binding for the agreement-tip dialog layout that locates the root and five id-mapped
 * views and passes them to its base class. No variables or expressions are bound, so invalidateAll
 * sets bit 0x1 and requestRebind schedules a pass. executeBindings then only reads and clears the
 * flags.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public class LayoutDialogAgreementTipBindingImpl extends LayoutDialogAgreementTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 to 5, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.contentText, 2);
    sViewsWithIds.put(R.id.buttonContainer, 3);
    sViewsWithIds.put(R.id.cancelText, 4);
    sViewsWithIds.put(R.id.confirmText, 5);
  }


  public LayoutDialogAgreementTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutDialogAgreementTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type declared in the layout, or construction throws a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (net.csdn.roundview.RoundLinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Clears the root's binding tag after lookup.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit used and marks a refresh as pending.
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock; with nothing bound, clearing is what ends
      // the pending state that hasPendingBindings reports.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's invalidateAll replaces this value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
