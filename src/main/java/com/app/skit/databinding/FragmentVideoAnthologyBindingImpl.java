/*
 * Binds the video anthology layout. A static map assigns eight view ids to slots 1 to 8, and the
 * constructor passes them on in that order, keeping the root LinearLayout in slot 0. No variable
 * is accepted and no expression is evaluated, so the dirty flag is the only binding state.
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
import net.csdn.roundview.RoundLinearLayout;

public class FragmentVideoAnthologyBindingImpl extends FragmentVideoAnthologyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot order matches the base constructor's parameter order one to one, so slot n
        // becomes the nth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rivVideoAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.rllDetailsButton, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.tagList, 6);
        sViewsWithIds.put(R.id.speedList, 7);
        sViewsWithIds.put(R.id.anthologyList, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVideoAnthologyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight mapped ids, and it must be larger than the highest slot,
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentVideoAnthologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout for that id. A different
        // widget type at one of these ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (RoundLinearLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so mDirtyFlags becomes 0x1 rather than all ones, and
        // a rebind is requested.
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
        boolean variableSet = true;
        // Whatever the id, the result is false, because this layout declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag changes, because the views are set up by other code.
            // hasPendingBindings returns false after this runs.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
