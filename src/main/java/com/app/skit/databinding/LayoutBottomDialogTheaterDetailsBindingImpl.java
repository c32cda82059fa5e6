/*
 * Connects the theater-details binding to a concrete view tree and tracks only whether a rebind is
 * pending, since it keeps no variables or expressions. The view-only constructor collects views
 * with mapBindings and passes them to the array constructor. That constructor feeds them to the
 * base class, moves the root's tag to this binding and marks everything dirty. executeBindings
 * then only clears the flag.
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

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class LayoutBottomDialogTheaterDetailsBindingImpl extends LayoutBottomDialogTheaterDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is an index into the array from mapBindings. Index 0 is the root, so these eight
    // ids plus the root fill the nine slots requested below.
    sViewsWithIds.put(R.id.A4, 1);
    sViewsWithIds.put(R.id.b2, 2);
    sViewsWithIds.put(R.id.i4, 3);
    sViewsWithIds.put(R.id.m4, 4);
    sViewsWithIds.put(R.id.W0, 5);
    sViewsWithIds.put(R.id.C0, 6);
    sViewsWithIds.put(R.id.r4, 7);
    sViewsWithIds.put(R.id.W2, 8);
  }

  // -1 until the first full invalidation
  public long mDirtyFlags = -1L;

  public LayoutBottomDialogTheaterDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LayoutBottomDialogTheaterDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Some slots feed two fields. actionButton and btnStar both take slot 2, coverImage and
    // rivVideoAvatar take slot 1, and rightPanel and llVideoInfo take slot 4, so each pair is one
    // view. contentContainer takes slot 0, the root.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (RoundTextView) bindings[2]
        , (RoundLinearLayout) bindings[0]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (MagicIndicator) bindings[7]
        , (RoundImageView) bindings[1]
        , (RoundTextView) bindings[2]
        , (RoundImageView) bindings[1]
        , (LinearLayout) bindings[4]
        );
    // Drops the tag that inflation left on the root; setRootTag then records this binding there so
    // the view maps back to it.
    this.contentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Nothing is stored, so any id and value leave the binding as it was, and every call returns
    // true.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flag is all the work; hasPendingBindings reads
      // false until invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }

}
