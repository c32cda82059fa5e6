/*
 * Concrete binding for the video-history layout. It ties one LiveData of Boolean from the view
 * model, likeState, to the visibility of hintLayout and separatorView, and routes clicks on
 * actionView to the view model. Dirty bits in pendingFlags record what changed: 0x1 for a
 * likeState emission, 0x2 for a new view model and 0x4 for full invalidation. executeBindings
 * consumes those bits, re-reads the view model, moves the slot-0 LiveData registration and pushes
 * the unboxed value to both views.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import com.app.skit.R;
import com.app.skit.modules.mine.history.VideoHistoryActivityViewModel;

import adapters.VisibilityAdapter;

/**
 * Receives clicks from the ClickCallback built in the constructor through
 * _internalCallbackOnClick.
 */
public class ActivityVideoHistoryBindingImpl extends ActivityVideoHistoryBinding implements ClickCallback.Callback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Covers slots 4 to 13. Slots 1 to 3 come from binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.U2, 4);
    sViewsWithIds.put(R.id.r1, 5);
    sViewsWithIds.put(R.id.q1, 6);
    sViewsWithIds.put(R.id.j, 7);
    sViewsWithIds.put(R.id.N, 8);
    sViewsWithIds.put(R.id.G1, 9);
    sViewsWithIds.put(R.id.x4, 10);
    sViewsWithIds.put(R.id.J5, 11);
    sViewsWithIds.put(R.id.y4, 12);
    sViewsWithIds.put(R.id.btnAllCheck, 13);
  }

  // views
  @Nullable
  public final View.OnClickListener mCallback1;
  @NonNull
  public final ConstraintLayout rootContainer;
  /**
   * Held in this subclass because only the visibility binding in executeBindings uses it.
   */
  @NonNull
  public final View separatorView;

  // stale state flags
  public long pendingFlags = -1L;

  public ActivityVideoHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots, one more than the highest index, 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ActivityVideoHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // One local field slot, used for the likeState LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) views[7]
        , (androidx.appcompat.widget.AppCompatTextView) views[8]
        , (androidx.appcompat.widget.AppCompatTextView) views[1]
        , (android.widget.LinearLayout) views[6]
        , (androidx.appcompat.widget.AppCompatImageView) views[5]
        , (net.csdn.roundview.RoundTextView) views[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[4]
        , (android.widget.LinearLayout) views[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) views[10]
        , (androidx.recyclerview.widget.RecyclerView) views[12]
        , (com.zalrelin.statelayout.StateLayout) views[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[4]
        , (androidx.appcompat.widget.AppCompatImageView) views[5]
        , (net.csdn.roundview.RoundTextView) views[9]
        , (android.widget.LinearLayout) views[13]
        );
    // Clears the binding tags on the views located by tag: actionView, hintLayout, the root
    // container and separatorView.
    this.actionView.setTag(null);
    this.hintLayout.setTag(null);
    this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.rootContainer.setTag(null);
    this.separatorView = (android.view.View) views[3];
    this.separatorView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Runs after mCallback1 is created, so the first executeBindings, which sees bit 0x4, attaches
    // a non-null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 forces the click listener and the visibility bindings on the next pass.
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 6 is accepted. Any other id returns false and leaves the binding unchanged.
    if (6 == variableId) {
      setViewModel((VideoHistoryActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoHistoryActivityViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 makes executeBindings fetch likeState from the new view model and move the
      // LiveData registration to it.
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the registration made by updateLiveDataRegistration(0, ...), and the binding has
    // no other local slots.
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLikeState, int fieldId) {
    // A true return makes ViewDataBinding request a rebind. Example: likeState emits and
    // pendingFlags goes from 0 to 0x1. executeBindings then updates visibility, but since 0x1 &
    // 0x4 is 0 it leaves the click listener alone.
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so bits set during this pass carry over to the
      // next one.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    boolean viewModelLikeStateGetValue = false;
    java.lang.Boolean viewModelLikeStateValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLikeState = null;
    com.app.skit.modules.mine.history.VideoHistoryActivityViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        // With no view model, likeState stays null and the visibility input becomes false.
        if (viewModel != null) {
          // read viewModel.likeState
          viewModelLikeState = viewModel.getLikeState();
        }
        // Passing null drops any earlier observer, and a different LiveData replaces the old
        // registration. LiveData changes are observed only while the binding has a lifecycle
        // owner.
        updateLiveDataRegistration(0, viewModelLikeState);


        // A null value, as before anything is posted, is turned into false by safeUnbox.
        if (viewModelLikeState != null) {
          // read viewModel.likeState.getValue()
          viewModelLikeStateValue = viewModelLikeState.getValue();
        }


        // read safeUnbox(viewModel.likeState.getValue())
        viewModelLikeStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikeStateValue);
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Set only on full invalidation, because mCallback1 is final and never changes.
      this.actionView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Both views take the same input, so they are shown or hidden together.
      VisibilityAdapter.bindVisibility(this.hintLayout, viewModelLikeStateGetValue);
      VisibilityAdapter.bindVisibility(this.separatorView, viewModelLikeStateGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.app.skit.modules.mine.history.VideoHistoryActivityViewModel viewModel = this.viewModel;



    // A click before a view model is set does nothing. sourceId goes unchecked because mCallback1
    // is the one callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // The views are not touched here and change only when a later executeBindings reads
      // likeState.
      viewModel.toggleLikeState();
    }
  }
}
