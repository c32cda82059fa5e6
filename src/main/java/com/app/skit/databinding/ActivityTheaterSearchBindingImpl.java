/*
 * Binds the theater search screen, whose only binding runs from the view to the model: text typed
 * into aetSearch is pushed into the view model's keywordLive. The first binding pass installs a
 * text watcher that calls the inverse listener on each edit. That listener reads mViewModel at the
 * moment of the edit, so the view model can be set or swapped without another pass. All other
 * views are only looked up and handed to the base class.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public class ActivityTheaterSearchBindingImpl extends ActivityTheaterSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 12 hold the views with ids and slot 0 holds the root, so the binding array has 13
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTitleBar, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.aetSearch, 3);
    sViewsWithIds.put(R.id.btnSearch, 4);
    sViewsWithIds.put(R.id.layoutDisplay, 5);
    sViewsWithIds.put(R.id.btnChange, 6);
    sViewsWithIds.put(R.id.rvDisplay, 7);
    sViewsWithIds.put(R.id.rvRank, 8);
    sViewsWithIds.put(R.id.refreshLayout, 9);
    sViewsWithIds.put(R.id.rvTheater, 10);
    sViewsWithIds.put(R.id.layoutKeyword, 11);
    sViewsWithIds.put(R.id.rvKeyword, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse binding of the search field's text: what is typed goes to viewModel.keywordLive.
  private androidx.databinding.InverseBindingListener aetSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs on every text edit once the watcher is installed, and reads the field's current text as
    // a String.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetSearch);
      com.app.skit.modules.theater.search.TheaterSearchActivityViewModel viewModel = mViewModel;
      // With no view model set, the typed text is not stored anywhere.
      if (viewModel != null) {
        viewModel.getKeywordLive().setValue(callbackArg_0);
      }
    }
  };

  public ActivityTheaterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root in slot 0 plus the twelve entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityTheaterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so that the first pass installs the text watcher.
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
    // Only id 6 is accepted. Any other id returns false.
    if (6 == variableId) {
      setViewModel((com.app.skit.modules.theater.search.TheaterSearchActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.skit.modules.theater.search.TheaterSearchActivityViewModel ViewModel) {
    // Only stores the reference. No rebind is needed because the inverse listener reads mViewModel
    // on each edit.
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
      // Takes a snapshot and clears the field under the lock, so bits set during the pass wait for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The watcher is installed only on a full invalidation. The three null arguments leave the
    // before-, on- and after-change callbacks unset, so only the inverse listener fires.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetSearch, null, null, null, aetSearchandroidTextAttrChanged);
    }
  }

  /**
   * All bits are set at first. The constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
