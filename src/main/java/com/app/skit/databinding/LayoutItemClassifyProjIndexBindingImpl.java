/*
 * Concrete binding for layout_item_classify_proj_index. One walk of the inflated tree fills an
 * eleven-slot array: the root LinearLayout at slot 0 and ten id-mapped views at slots 1 to 10. The
 * views are cast and passed to the base class in slot order. The root tag is then cleared and the
 * binding invalidated. There are no variables or observed fields, so a rebind only resets
 * mDirtyFlags.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import net.csdn.roundview.RoundImageView;

public class LayoutItemClassifyProjIndexBindingImpl extends LayoutItemClassifyProjIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 10, and the constructor reads bindings[n] with a cast to
        // that view's type. For example, slot 8 is cast to RecyclerView and becomes rvTagList.
        sViewsWithIds.put(R.id.rivVideoCover, 1);
        sViewsWithIds.put(R.id.llLabelType, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.tvProjTitle, 5);
        sViewsWithIds.put(R.id.tvLabelType, 6);
        sViewsWithIds.put(R.id.tvRemark, 7);
        sViewsWithIds.put(R.id.rvTagList, 8);
        sViewsWithIds.put(R.id.tvTotal, 9);
        sViewsWithIds.put(R.id.tvTheaterWatchTotal, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutItemClassifyProjIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 is the root slot plus ten mapped views; it must exceed the highest slot
        // number, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutItemClassifyProjIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run at construction. If the layout's view at one of these ids has a different
        // type, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only; no view contents are set here.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set before the constructor's invalidateAll reduces the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
