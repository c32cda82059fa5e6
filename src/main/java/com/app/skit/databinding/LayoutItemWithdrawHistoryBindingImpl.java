/*
 * Produces the concrete binding for R.layout.Y1 from a five-slot array that mapBindings fills in
 * one pass over the view tree. Slot 0 is the root RoundLinearLayout, kept in mboundView0, and
 * slots 1 to 4 hold the views found by id. The constructor hands these to the parent in field
 * order, not slot order. A dirty flag is set by invalidateAll and cleared by executeBindings, and
 * no variables or observed fields exist.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

public class LayoutItemWithdrawHistoryBindingImpl extends LayoutItemWithdrawHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow this table, not field order: R.id.o6 is slot 1, R.id.K is slot 2,
        // R.id.G0 is slot 3 and R.id.V is slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.o6, 1);
        sViewsWithIds.put(R.id.K, 2);
        sViewsWithIds.put(R.id.G0, 3);
        sViewsWithIds.put(R.id.V, 4);
    }
    // views
    @NonNull
    public final net.csdn.roundview.RoundLinearLayout mboundView0;

    public LayoutItemWithdrawHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root plus the four mapped ids; the number must exceed the highest
        // slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutItemWithdrawHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table, slot 2 (R.id.K) becomes titleText, slot 4 (R.id.V) becomes
        // amountText, slot 3 (R.id.G0) becomes timeText and slot 1 (R.id.o6) becomes divider.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (net.csdn.roundview.RoundLinearLayout) bindings[0];
        // Clears the root's tag after the scan has used it; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind; hasPendingBindings returns true until the pass
        // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, including null, returns true and keeps nothing.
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
            // There is nothing to bind, so zeroing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
