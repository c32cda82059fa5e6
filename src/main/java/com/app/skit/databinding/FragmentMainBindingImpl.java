/*
 * Ties an already inflated layout to four views that have ids but no binding expressions: an image
 * view, a constraint container, an indicator and a ViewPager2. The first constructor has
 * mapBindings fill the slots, 0 for the root and 1 to 4 from sViewsWithIds. The second constructor
 * casts those slots and passes them to the FragmentMainBinding constructor. invalidateAll sets bit
 * 0x2 and executeBindings only clears it, so a rebind never changes a view.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.skit.R;
import com.app.skit.modules.main.MainFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.p6, 1);
        sViewsWithIds.put(R.id.U2, 2);
        sViewsWithIds.put(R.id.r4, 3);
        sViewsWithIds.put(R.id.r, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout5;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: the highest slot in sViewsWithIds, 4, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (MagicIndicator) bindings[3]
            , (ViewPager2) bindings[1]
            );
        // Slot 0 is the root, so clearing its binding tag here follows the tag clearing that
        // mapBindings relies on to find views.
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so the all-ones start value of mDirtyFlags is
                // gone once the constructor has called this.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated variable id of the view model
        if (6 == variableId) {
            setViewModel((MainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainFragmentViewModel ViewModel) {
        // Only stores the view model. No dirty bit, property notification or rebind follows, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
