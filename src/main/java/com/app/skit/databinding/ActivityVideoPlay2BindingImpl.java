/*
 * Concrete binding for layout R.layout.w that shows or hides innerLayout based on the view model's
 * loadingLiveData. setViewModel sets bit 0x2, a LiveData emission sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. Any of these makes executeBindings re-read the LiveData, move the
 * slot-0 registration to it and pass its unboxed value to VisibilityAdapter.bindVisibility.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;
import com.app.skit.modules.main.video.play.VideoPlayActivityViewModel;

import adapters.VisibilityAdapter;

public class ActivityVideoPlay2BindingImpl extends ActivityVideoPlay2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Covers slots 2 to 4. Slot 1, innerLayout, is found by its binding tag, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.p6, 2);
    sViewsWithIds.put(R.id.f1, 3);
    sViewsWithIds.put(R.id.j6, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootContainer;
  @NonNull
  public final ConstraintLayout innerLayout;

  // stale state flags
  public long pendingFlags = -1L;

  public ActivityVideoPlay2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, indices 0 to 4, one more than the highest index in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityVideoPlay2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // One local field slot, used for loadingLiveData.
    super(bindingComponent, root, 1
        , (com.youth.banner.Banner) views[3]
        , (com.app.skit.widgets.VideoBroadcastView) views[4]
        , (androidx.viewpager2.widget.ViewPager2) views[2]
        );
    this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.rootContainer.setTag(null);
    // Held in this subclass because only the visibility binding uses it.
    this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[1];
    this.innerLayout.setTag(null);
    setRootTag(root);
    // Forces a first pass so innerLayout's visibility is set even before a view model arrives, in
    // which case the value is false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than 6 returns false.
    if (6 == variableId) {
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
      // Example: pendingFlags 0 becomes 0x2, and because 0x2 & 0x7 is nonzero the next pass reads
      // loadingLiveData from the new model.
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the LiveData registered in executeBindings.
        return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLiveData, int fieldId) {
    // fieldId 0 marks a value change, and returning true makes the base class request a rebind.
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
      // Read and cleared under the lock, so bits set during the pass remain for the next one.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    boolean viewModelLoadingLiveDataGetValue = false;
    java.lang.Boolean viewModelLoadingLiveDataValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
    com.app.skit.modules.main.video.play.VideoPlayActivityViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.loadingLiveData
          viewModelLoadingLiveData = viewModel.getLoadingLiveData();
        }
        // Null unregisters any earlier observer. Changes are observed only while a lifecycle owner
        // is set.
        updateLiveDataRegistration(0, viewModelLoadingLiveData);


        // A null value, before anything is posted, is turned into false by safeUnbox.
        if (viewModelLoadingLiveData != null) {
          // read viewModel.loadingLiveData.getValue()
          viewModelLoadingLiveDataValue = viewModelLoadingLiveData.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingLiveData.getValue())
        viewModelLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataValue);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // All three dirty bits fall inside 0x7, so every pass with any bit set reapplies the
      // visibility.
      VisibilityAdapter.bindVisibility(this.innerLayout, viewModelLoadingLiveDataGetValue);
    }
  }
}
