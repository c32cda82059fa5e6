/*
 * Concrete binding for activity_ads_video: the view id map places six views into numbered slots,
 * and the constructor casts those slots into the base fields. A long of dirty flags, guarded by
 * the instance lock, tracks pending work. Construction and invalidateAll set it and request a
 * rebind, executeBindings resets it to zero, and hasPendingBindings reads it. The view model is
 * stored but drives no view.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.skit.R;
import com.app.skit.modules.welfare.ads.AdsVideoActivityViewModel;
import com.app.skit.widgets.AdsVideoPlayer;

import net.csdn.roundview.RoundTextView;

public class ActivityAdsVideoBindingImpl extends ActivityAdsVideoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 6 belong to these ids and slot 0 is kept for the root. The constructor casts
        // each slot to the view type of its id.
        sViewIdMap.put(R.id.iv_cover, 1);
        sViewIdMap.put(R.id.video_player, 2);
        sViewIdMap.put(R.id.cl_container, 3);
        sViewIdMap.put(R.id.iv_back, 4);
        sViewIdMap.put(R.id.tv_countdown, 5);
        sViewIdMap.put(R.id.loadingView, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityAdsVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIdMap));
    }

    public ActivityAdsVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are each passed twice. rootLayout and clTitleBar therefore share the
        // cl_container view, and closeImage and btnBack share iv_back.
        super(bindingComponent, root, 0, (AdsVideoPlayer) bindings[2], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[1], (RoundTextView) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        // Slot 0 holds the root ConstraintLayout, which has no entry in the id map.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last means the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier state, including the initial -1 that has every bit set.
            mDirtyFlags = 2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the only variable id this binding accepts; any other id returns false.
        if (6 == variableId) {
            setViewModel((AdsVideoActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdsVideoActivityViewModel viewModel) {
        // No dirty bit and no rebind request follow the assignment.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags and binds nothing.
            mDirtyFlags = 0;
        }
    }
}
