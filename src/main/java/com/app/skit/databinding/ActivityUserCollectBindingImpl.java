/*
 * Concrete binding for the collection screen that shows or hides a container from the view model's
 * edit-mode LiveData and sends taps on editText to toggleEditMode. Each change sets a bit in
 * mDirtyFlags: 0x1 when the observed LiveData emits, 0x2 when a new view model is set, and 0x4 on
 * full invalidation. setViewModel and invalidateAll then request a rebind. executeBindings later
 * takes and clears the bits under the lock and reapplies only what they cover. Taps reach
 * _internalCallbackOnClick through one ClickCallback carrying source id 1.
 */
package com.app.skit.databinding;

import adapters.VisibilityAdapter;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickCallback;
import com.app.skit.R;

public class ActivityUserCollectBindingImpl extends ActivityUserCollectBinding implements ClickCallback.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots for views that carry an id but no expressions; slots 0 to 2 are left for the root,
    // editText and the container, the views that have bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTitleBar, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.stateLayout, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.btnAllCheck, 8);
    sViewsWithIds.put(R.id.checkIcon, 9);
    sViewsWithIds.put(R.id.checkText, 10);
    sViewsWithIds.put(R.id.btnDelete, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ActivityUserCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: indices 0 to 11 hold the three bound views and the nine listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityUserCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: only the edit-mode LiveData, as field 0, is observed.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (com.zalrelin.statelayout.StateLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // These tags served only to find the views while mapping, so they are cleared afterwards.
    this.mboundView0.setTag(null);
    this.editText.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Runs once mCallback1 exists, so the first pass can attach it along with the first visibility
    // update.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 alone passes both the 0x7 and 0x4 tests in executeBindings,
      // so no pending work is lost.
      mDirtyFlags = 0x4L;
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
    // 6 is the id of the viewModel variable; any other id is refused with false.
    if (6 == variableId) {
      setViewModel((com.app.skit.modules.mine.collect.UserCollectActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.skit.modules.mine.collect.UserCollectActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the view model as replaced so the next pass re-reads edit mode from the new
      // instance.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditMode, int fieldId) {
    // fieldId 0 means the whole value changed, which is how a LiveData emission arrives; other ids
    // are reported as not handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step means bits set while this pass runs wait for the
      // next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.skit.modules.mine.collect.UserCollectActivityViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditMode = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelEditMode = viewModel.getEditMode();
      }
      // Registering even a null LiveData drops the old view model's one, so its emissions stop
      // marking this binding dirty.
      updateLiveDataRegistration(0, viewModelEditMode);
      // safeUnbox maps a missing view model, LiveData or value to false, so edit mode counts as
      // off until a true value arrives.
      VisibilityAdapter.bindVisibility(this.mboundView2, ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.getValue() : null));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only on full invalidation, since the listener object never changes.
      this.editText.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.app.skit.modules.mine.collect.UserCollectActivityViewModel viewModel = mViewModel;
    // Taps before a view model is set are ignored.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.toggleEditMode();
        break;
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
