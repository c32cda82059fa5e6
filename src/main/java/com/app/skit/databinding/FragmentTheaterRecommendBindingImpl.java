/*
 * Connects the theater-recommend layout to its binding. A static id map puts the indicator, state
 * layout and view pager in array slots 1 to 3, and the constructor passes those views to the base
 * class and keeps the root ConstraintLayout. Only one view model variable is accepted, and binding
 * passes just clear the dirty flag because no expression reads the model.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.app.skit.R;
import com.app.skit.modules.theater.recommend.TheaterRecommendViewModel;
import com.zalrelin.statelayout.StateLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentTheaterRecommendBindingImpl extends FragmentTheaterRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings returns. Slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTheaterRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three mapped ids, and it must be larger than the highest slot,
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTheaterRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (StateLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so mDirtyFlags ends at 0x2 instead of all ones, and
        // a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 reaches setViewModel, and any other id returns false. A value of
        // another type throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((TheaterRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TheaterRecommendViewModel ViewModel) {
        // The value is stored in viewModel without setting a dirty bit or calling requestRebind,
        // so a new model triggers no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
