/*
 * Concrete binding for R.layout.w1, where the root LinearLayout is itself a named field, so there
 * is no separate root holder. Construction maps three slots and assigns the root, title and list
 * to the superclass. It then tags the root and marks the binding dirty. With no variables,
 * executeBindings only clears that mark.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.skit.R;

public class LayoutItemTheaterContentHorizontalBindingImpl extends LayoutItemTheaterContentHorizontalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Two ids take slots 1 and 2. Slot 0 is the root, hence a count of 3 in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.p0, 1);
    sViewsWithIds.put(R.id.C5, 2);
  }

  public long mDirtyFlags = -1L;

  public LayoutItemTheaterContentHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutItemTheaterContentHorizontalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent,root, 0
            , (AppCompatTextView)bindings[1]
            , (LinearLayout)bindings[0]
            , (RecyclerView)bindings[2]
    );
    // Uses the inherited field because slot 0, the root, was stored as contentLinearLayout. This
    // clears the tag that mapBindings used to find it.
    this.contentLinearLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Reset under the same lock invalidateAll uses, so hasPendingBindings sees either the set or
    // the cleared value.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
