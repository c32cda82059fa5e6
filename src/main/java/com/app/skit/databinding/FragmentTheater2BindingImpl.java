/*
 * Binds the second theater fragment layout and tracks, in one dirty-flag word, whether a rebind is
 * pending. The constructor first locates seven views in the inflated tree: the root
 * ConstraintLayout plus the six views listed in the id table. It passes them to the parent
 * binding, clears the root's tag and attaches this binding to the root. It then marks everything
 * dirty so that the first executeBindings runs. No view reads the view model, so setting it only
 * stores the reference, and executeBindings only clears the flags.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.skit.R;
import com.app.skit.modules.theater.TheaterFragmentViewModel;
import com.youth.banner.Banner;

import net.csdn.roundview.RoundLinearLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentTheater2BindingImpl extends FragmentTheater2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.round_layout, 3);
        sViewsWithIds.put(R.id.top_image, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public FragmentTheater2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 7 views, indexed by the
        // slots in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTheater2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared. Each cast must match the view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (Banner) bindings[5]
            , (RoundLinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MagicIndicator) bindings[2]
            , (LinearLayout) bindings[1]
            , (ViewPager) bindings[6]
            );
        // Clears the tag the layout placed on the root, before setRootTag attaches this binding to
        // that root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with only the invalidate-all bit 0x2, then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen. Any
        // non-zero value counts as pending.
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
            // 6 is the variable id of the view model
            if (6 == variableId) {
                setViewModel((TheaterFragmentViewModel) variable);
            }
            else {
                // Returns false for an unknown id, so the caller can tell that the variable does
                // not belong to this layout.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TheaterFragmentViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so this call refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so this only consumes the pending flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs after the super constructor returns and sets all ones; the
     * constructor's invalidateAll then narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
