/*
 * Gives the remark screen typed access to its views: mapBindings walks the layout once into a
 * 22-slot array and the private constructor passes the slots, in the parent's parameter order, up
 * to the parent class. The included title is the one observed field; its whole-object changes set
 * bit 0x1 of a dirty mask and invalidateAll sets bit 0x2. Each pass through executeBindings clears
 * the mask and then runs the title's own pending bindings, and lifecycle and pending checks reach
 * the title too.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFloatRemarkBindingImpl extends ActivityFloatRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, the title included under the root and stored at 1, and views
        // with ids at 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.monitorfy.special.R.layout.include_common_title});
        // Slots follow id order; tv0 is slot 5, while tv1 to tv3 come from a different R class yet
        // still fill slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.monitorfy.special.R.id.ivTopBg, 2);
        sViewsWithIds.put(com.monitorfy.special.R.id.clRemark, 3);
        sViewsWithIds.put(com.monitorfy.special.R.id.ivBg, 4);
        sViewsWithIds.put(com.monitorfy.special.R.id.tv0, 5);
        sViewsWithIds.put(com.cssq.tools.R.id.tv1, 6);
        sViewsWithIds.put(com.cssq.tools.R.id.tv2, 7);
        sViewsWithIds.put(com.cssq.tools.R.id.tv3, 8);
        sViewsWithIds.put(com.monitorfy.special.R.id.ivDay1, 9);
        sViewsWithIds.put(com.monitorfy.special.R.id.ivDay2, 10);
        sViewsWithIds.put(com.monitorfy.special.R.id.tvYM, 11);
        sViewsWithIds.put(com.monitorfy.special.R.id.sllTheme, 12);
        sViewsWithIds.put(com.monitorfy.special.R.id.ll0, 13);
        sViewsWithIds.put(com.monitorfy.special.R.id.tvModify0, 14);
        sViewsWithIds.put(com.monitorfy.special.R.id.ll1, 15);
        sViewsWithIds.put(com.monitorfy.special.R.id.tvModify1, 16);
        sViewsWithIds.put(com.monitorfy.special.R.id.ll2, 17);
        sViewsWithIds.put(com.monitorfy.special.R.id.tvModify2, 18);
        sViewsWithIds.put(com.monitorfy.special.R.id.ll3, 19);
        sViewsWithIds.put(com.monitorfy.special.R.id.tvModify3, 20);
        sViewsWithIds.put(com.monitorfy.special.R.id.tvConfirm, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFloatRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 here must equal the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFloatRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slots jump around: slot 3 goes first
        // as remarkLayout, slot 2 fifth as topBgImage, and slot 11 last as yearMonthText.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[17]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[19]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (com.tools.countdown.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once the view has been found.
        this.rootLayout.setTag(null);
        // Makes the title a child binding, so it is rebound inside this object's pass.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // The field initializer left every bit set; this narrows the mask to 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit; the title is refreshed through its own
                // invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits come first; the title is asked only when this mask is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the method reports true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title observes with the same lifecycle owner as this binding.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title; other ids return false without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.tools.countdown.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.tools.countdown.databinding.IncludeCommonTitleBinding CommonTitle, int fieldId) {
        // Only fieldId 0, a change to the whole title, counts: bit 0x1 is ORed in, e.g. 0x2
        // becomes 0x3, and true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the title executes means a change raised during that step sets a new
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
