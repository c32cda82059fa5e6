/*
 * Keeps the content layout's visibility in step with the view model's loading LiveData. Three bits
 * in dirtyFlags record what changed: setViewModel sets 0x2, a LiveData change arriving through
 * onFieldChange sets 0x1, and invalidateAll sets 0x4. requestRebind leads to executeBindings,
 * which takes and clears the flags under the object's lock. It then re-registers the observer on
 * the current LiveData and passes its value to VisibilityAdapter.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.app.skit.R;
import com.app.skit.modules.main.video.play.VideoPlayActivityViewModel;
import com.app.skit.widgets.VideoBroadcastView;
import com.youth.banner.Banner;

import adapters.VisibilityAdapter;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the three views with ids are mapped here, to slots 2 to 4. Slots 0 and 1 hold the two
    // ConstraintLayouts read in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.broadcastView, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  // dirty flag
  public long dirtyFlags = -1;

  public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array, slots 0 to 4, matching the casts in the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the count of local observable fields; that one slot holds the loading LiveData
    // registered in executeBindings.
    super(bindingComponent, root, 1
      , (Banner) bindings[3]
      , (VideoBroadcastView) bindings[4]
      , (ViewPager2) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x4 so the first pass runs even before a view model is set; with no model, false
    // is passed for contentLayout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, and it replaces the initial -1. Bit 0x4 alone is
        // enough, because executeBindings tests all of bits 0x7.
        dirtyFlags = 0x4L;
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
      // A value of another type throws ClassCastException here rather than making the method
      // return false.
      setViewModel((VideoPlayActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoPlayActivityViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // The OR keeps any loading change that is already pending.
      dirtyFlags |= 0x2L;
    }
    // This is the same id 6 checked in setVariable, so listeners on the viewModel property learn
    // of the swap.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed field, set up by updateLiveDataRegistration(0, ...)
        // below. Any other id returns false and causes no rebind.
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onLoadingChanged(MutableLiveData<Boolean> LoadingLiveData, int fieldId) {
    // Only fieldId 0 sets 0x1 and returns true, which tells the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a flag set while the rest of this
      // method runs survives for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelLoadingBoolean = false;
    VideoPlayActivityViewModel viewModel = this.viewModel;
    Boolean viewModelLoadingGetValue = null;
    LiveData<Boolean> viewModelLoading = null;

    // 7 covers all three flags. For example, setViewModel alone leaves 0x2, and 0x2 & 7 = 2, so
    // the block runs.
    long dirtyFlagsAndBrViewModel = dirtyFlags & 7;
    if (dirtyFlagsAndBrViewModel != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoadingLiveData();
          }
        // This runs even when viewModelLoading is null. Swapping in a null model, or one whose
        // getter returns null, therefore drops the observer on the previous LiveData.
        updateLiveDataRegistration(0, viewModelLoading);

        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }
        // safeUnbox turns a null value into false, so the content receives false until the
        // LiveData holds true.
        viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
    }
    if (dirtyFlagsAndBrViewModel != 0) {
      VisibilityAdapter.setVisible(this.contentLayout, viewModelLoadingBoolean);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
