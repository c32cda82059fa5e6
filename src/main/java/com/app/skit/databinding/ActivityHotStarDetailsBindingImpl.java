/*
 * Concrete binding for activity_hot_star_details that resolves nine views by id into slots 1 to 9,
 * keeps the root in slot 0 and hands them to the base constructor. A single dirty bit, guarded by
 * the instance lock, is set on construction and by invalidateAll, which also requests a rebind.
 * executeBindings clears it, and hasPendingBindings reports it. No variables exist, so nothing is
 * ever bound.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.CircleImageView;

public class ActivityHotStarDetailsBindingImpl extends ActivityHotStarDetailsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Slot numbers must agree with the indexes the constructor casts. mapBindings is asked for
        // 10 slots: the root plus these nine.
        sViewIdMap.put(R.id.cl_container, 1);
        sViewIdMap.put(R.id.iv_back, 2);
        sViewIdMap.put(R.id.ll_info, 3);
        sViewIdMap.put(R.id.iv_image, 4);
        sViewIdMap.put(R.id.tv_title, 5);
        sViewIdMap.put(R.id.view_divider, 6);
        sViewIdMap.put(R.id.refresh_layout, 7);
        sViewIdMap.put(R.id.state_layout, 8);
        sViewIdMap.put(R.id.recycler_view, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityHotStarDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIdMap));
    }

    public ActivityHotStarDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 are each passed twice. As a result clTitleBar and rootLayout, btnBack
        // and backImage, and imageView and avatarImage each hold the same view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[1], (CircleImageView) bindings[4], (LinearLayout) bindings[3], (SmartRefreshLayout) bindings[7], (RecyclerView) bindings[9], (StateLayout) bindings[8], (View) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (CircleImageView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set here, whereas the two ads bindings set 2.
            mDirtyFlags = 1L;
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
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id, although nothing is stored, since this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the whole bind pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
