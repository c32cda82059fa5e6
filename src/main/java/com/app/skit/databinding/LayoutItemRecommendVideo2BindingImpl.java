/*
 * Binds a layout rooted in a ConstraintLayout to the handles of its superclass. The layout holds
 * twenty-two id-bearing views: image views, text views, an ExpandableTextView, nested linear,
 * frame and constraint layouts, and a RecyclerView. mapBindings collects them into a 23-slot
 * array, and the private constructor casts each slot and passes it to the superclass in that
 * constructor's parameter order. No variables or observed fields exist, so the dirty flag only
 * tracks whether a pending rebind has run.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import com.app.skit.widgets.expandable.ExpandableTextView;
import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public class LayoutItemRecommendVideo2BindingImpl extends LayoutItemRecommendVideo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids take slots 1 to 22 in the order listed; for example,
        // cover_image is slot 1, icon_image is 7 and layout_two is 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.constraint_two, 2);
        sViewsWithIds.put(R.id.frame_two, 3);
        sViewsWithIds.put(R.id.linear_one, 4);
        sViewsWithIds.put(R.id.round_image_two, 5);
        sViewsWithIds.put(R.id.linear_two, 6);
        sViewsWithIds.put(R.id.icon_image, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.linear_three, 9);
        sViewsWithIds.put(R.id.arrow_image, 10);
        sViewsWithIds.put(R.id.linear_four, 11);
        sViewsWithIds.put(R.id.round_layout, 12);
        sViewsWithIds.put(R.id.round_image, 13);
        sViewsWithIds.put(R.id.text_one, 14);
        sViewsWithIds.put(R.id.text_two, 15);
        sViewsWithIds.put(R.id.description_view, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.linear_five, 18);
        sViewsWithIds.put(R.id.image_two, 19);
        sViewsWithIds.put(R.id.layout_one, 20);
        sViewsWithIds.put(R.id.frame_one, 21);
        sViewsWithIds.put(R.id.layout_two, 22);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutItemRecommendVideo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one for the root, so adding an id to the map requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LayoutItemRecommendVideo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list rather than slot order: slot 1 goes
        // first, then slot 7, then slot 10, then slot 8. A slot moved in the map must also be
        // moved in the matching cast here, or the wrong view is bound or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (ExpandableTextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[22]
            , (FrameLayout) bindings[21]
            , (RoundImageView) bindings[13]
            , (RoundLinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (RoundImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[17]
            );
        // The root sits in slot 0 and is kept only as a private field, not exposed to callers.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables are declared, so every id is rejected with false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
