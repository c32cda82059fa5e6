/*
 * Binds the main recommend layout to its views. The static table gives eleven view ids the slots 1
 * to 11, and mapBindings fills a twelve-slot array with the root ConstraintLayout in slot 0. The
 * second constructor then casts each slot into the superclass's parameter order, which is not slot
 * order. Construction ends with invalidateAll, and the flag stays set until executeBindings clears
 * it.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow this table, not the constructor order; each number here must match the
    // index cast for that view below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.state_layout, 2);
    sViewsWithIds.put(R.id.view_pager2, 3);
    sViewsWithIds.put(R.id.back_image, 4);
    sViewsWithIds.put(R.id.round_container, 5);
    sViewsWithIds.put(R.id.avatar_image, 6);
    sViewsWithIds.put(R.id.first_text, 7);
    sViewsWithIds.put(R.id.second_text, 8);
    sViewsWithIds.put(R.id.title_text, 9);
    sViewsWithIds.put(R.id.cover_image, 10);
    sViewsWithIds.put(R.id.aivSearch, 11);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 12 is the root plus eleven mapped views, one more than the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace: backImage, the first argument, comes from slot 4, and titleText from slot 9.
    // coverImage comes from 10, avatarImage from 6, roundContainer from 5 and refreshLayout from
    // 1. stateLayout, firstText, secondText, viewPager and aivSearch come from 2, 7, 8, 3 and 11.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (net.csdn.roundview.RoundImageView) bindings[6]
        , (net.csdn.roundview.RoundLinearLayout) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.zalrelin.statelayout.StateLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true.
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
    // 6: id of the viewModel binding variable
    if (6 == variableId) {
      setViewModel((com.app.skit.modules.main.recommend.RecommendFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.skit.modules.main.recommend.RecommendFragmentViewModel ViewModel) {
    // This only stores the reference; no dirty bit is set and no rebind is scheduled.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view expression reads the view model, so the pass only resets the flag to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
