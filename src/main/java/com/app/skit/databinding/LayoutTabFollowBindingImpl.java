/*
 * Supplies the concrete binding for R.layout.c2 by filling a four-slot array in one mapBindings
 * pass over the view tree. Slot 0 is the root RelativeLayout, kept in mboundView0, and slots 1 to
 * 3 are the views found by id. The constructor reorders those slots into the parent's fields. The
 * dirty flag is set by invalidateAll and cleared by executeBindings, and no variables or observed
 * fields are declared.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

public class LayoutTabFollowBindingImpl extends LayoutTabFollowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.B2 goes to slot 1, R.id.e to slot 2 and R.id.T5 to slot 3, while slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.B2, 1);
        sViewsWithIds.put(R.id.e, 2);
        sViewsWithIds.put(R.id.T5, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public LayoutTabFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots mean the root plus three ids; the count must stay one above the highest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutTabFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table, slot 2 (R.id.e) becomes avatarImage, slot 1 (R.id.B2) becomes
        // contentLayout and slot 3 (R.id.T5) becomes followText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's scan tag is cleared, and setRootTag then stores this binding on it for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any variable id or value and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
