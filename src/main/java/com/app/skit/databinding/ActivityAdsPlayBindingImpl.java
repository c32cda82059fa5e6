/*
 * Concrete binding for activity_ads_play that maps the inflated tree into numbered slots and hands
 * them to the abstract base. It keeps a dirty-flag word guarded by the instance lock. Construction
 * and invalidateAll set the flags and request a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are non-zero. No view property is written from the view
 * model.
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
import com.app.skit.modules.main.ads.AdsPlayActivityViewModel;

public class ActivityAdsPlayBindingImpl extends ActivityAdsPlayBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root and iv_image takes slot 1, which is why mapBindings is asked for 2
        // slots.
        sViewIdMap.put(R.id.iv_image, 1);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityAdsPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIdMap));
    }

    public ActivityAdsPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed for both adsImage and imageView, so both base fields refer to the same
        // image view.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier flags, including the initial -1.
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
        // 6 is the only variable id accepted. Any other id returns false, so the caller can tell
        // it was not handled.
        if (6 == variableId) {
            setViewModel((AdsPlayActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdsPlayActivityViewModel viewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so no view is
        // refreshed from here.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all flags without touching any view, so hasPendingBindings turns false after
            // each pass.
            mDirtyFlags = 0;
        }
    }
}
