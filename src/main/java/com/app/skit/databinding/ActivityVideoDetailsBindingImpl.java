/*
 * Concrete binding for the video-details layout. The constructor maps the inflated hierarchy into
 * a views array by id and binding tag, hands the slots to the abstract parent, then calls
 * invalidateAll. setSketchModel and invalidateAll set bits in pendingFlags under the object lock
 * and request a rebind. executeBindings takes and clears those bits and, when 0x2 or 0x4 is set,
 * copies the sketch model's name into nameView.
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
import com.app.skit.data.models.SketchModel;
import com.app.skit.modules.main.video.details.VideoDetailsActivityViewModel;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout view ids to indices in the array built by mapBindings. Slots 0 and 1 are not
   * listed, so mapBindings finds those two views through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.w, 2);
    sViewsWithIds.put(R.id.U2, 3);
    sViewsWithIds.put(R.id.r1, 4);
    sViewsWithIds.put(R.id.N4, 5);
    sViewsWithIds.put(R.id.C4, 6);
    sViewsWithIds.put(R.id.u5, 7);
    sViewsWithIds.put(R.id.R5, 8);
    sViewsWithIds.put(R.id.U0, 9);
    sViewsWithIds.put(R.id.K1, 10);
    sViewsWithIds.put(R.id.E0, 11);
    sViewsWithIds.put(R.id.y5, 12);
    sViewsWithIds.put(R.id.x5, 13);
    sViewsWithIds.put(R.id.e3, 14);
    sViewsWithIds.put(R.id.M3, 15);
    sViewsWithIds.put(R.id.f3, 16);
    sViewsWithIds.put(R.id.d3, 17);
    sViewsWithIds.put(R.id.m6, 18);
    sViewsWithIds.put(R.id.aivTopBackground, 19);
    sViewsWithIds.put(R.id.btnEpisode, 20);
  }

  // views
  @NonNull
  public final ConstraintLayout rootContainer;

  // stale state flags
  public long pendingFlags = -1L;

  public ActivityVideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array size. It must exceed the highest slot index used above, which is 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public ActivityVideoDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    // Zero local fields means nothing is registered for change observation, which is why
    // onFieldChange has no cases. Slots 2, 3 and 6 are each passed twice.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) views[2]
        , (androidx.appcompat.widget.AppCompatTextView) views[11]
        , (com.app.skit.widgets.expandable.ExpandableTextView) views[9]
        , (androidx.appcompat.widget.AppCompatTextView) views[1]
        , (androidx.appcompat.widget.AppCompatImageView) views[4]
        , (android.widget.LinearLayout) views[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[3]
        , (android.widget.FrameLayout) views[17]
        , (android.widget.FrameLayout) views[14]
        , (android.widget.FrameLayout) views[16]
        , (android.widget.LinearLayout) views[15]
        , (net.csdn.roundview.RoundImageView) views[6]
        , (net.csdn.roundview.RoundLinearLayout) views[5]
        , (androidx.appcompat.widget.AppCompatTextView) views[7]
        , (androidx.recyclerview.widget.RecyclerView) views[13]
        , (androidx.recyclerview.widget.RecyclerView) views[12]
        , (androidx.recyclerview.widget.RecyclerView) views[8]
        , (androidx.recyclerview.widget.RecyclerView) views[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[3]
        , (androidx.appcompat.widget.AppCompatImageView) views[2]
        , (net.csdn.roundview.RoundImageView) views[6]
        , (androidx.appcompat.widget.AppCompatImageView) views[19]
        , (androidx.appcompat.widget.AppCompatTextView) views[20]
        );
    // Clears the binding tag that mapBindings used to locate nameView, as is done for the root
    // container below.
    this.nameView.setTag(null);
    this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes nameView even if setSketchModel
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment replaces earlier bits rather than adding to them, and 0x4 alone already
      // passes the 0x6 test in executeBindings.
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
    // Ids 6 and 5 match the ids sent through notifyPropertyChanged. A value of the wrong type
    // throws ClassCastException, and unknown ids return false.
    if (6 == variableId) {
      setViewModel((VideoDetailsActivityViewModel) variable);
    }
    else if (5 == variableId) {
      setSketchModel((SketchModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoDetailsActivityViewModel viewModel) {
    // Only stores the reference, with no dirty bit, notification or rebind, and executeBindings
    // reads nothing from the view model.
    this.viewModel = viewModel;
  }
  @Override
  public void setSketchModel(@Nullable SketchModel sketchModel) {
    this.sketchModel = sketchModel;
    synchronized(this) {
      // Example: pendingFlags 0 becomes 0x2, executeBindings then sees 0x2 & 0x6 = 0x2 and
      // refreshes nameView.
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing inside the lock means a concurrent setter either lands in this pass or
      // leaves its bit for the next one.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    java.lang.String sketchModelName = null;
    com.app.skit.data.models.SketchModel sketchModel = this.sketchModel;

    if ((dirtyFlags & 0x6L) != 0) {



        // A null model leaves sketchModelName null, so nameView is given null text rather than
        // left as it was.
        if (sketchModel != null) {
          // read sketchModel.name
          sketchModelName = sketchModel.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // TextViewBindingAdapter.setText returns early when the new text matches the current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sketchModelName);
    }
  }
}
