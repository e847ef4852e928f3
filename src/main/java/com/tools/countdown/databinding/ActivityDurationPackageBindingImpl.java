/*
 * Finds the views of the duration package layout with one tree walk into a 13-slot array and hands
 * them to the parent constructor by slot. The included white title occupies slot 1 and is the only
 * observed field; its whole-object changes set bit 0x1 of a private dirty mask, while
 * invalidateAll uses bit 0x2. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to that title binding, and executeBindings only clears the mask and
 * runs the title's pending bindings.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDurationPackageBindingImpl extends ActivityDurationPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (slot 0) and its binding lands in slot 1; 13 is
        // the array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title_white"},
            new int[] {1},
            new int[] {com.monitorfy.special.R.layout.include_common_title_white});
        // Views with ids get slots 2 to 12; for example cl_bottom goes to slot 6, which the
        // constructor passes as bottomLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.monitorfy.special.R.id.tv_1, 2);
        sViewsWithIds.put(com.monitorfy.special.R.id.tv_2, 3);
        sViewsWithIds.put(com.monitorfy.special.R.id.ll_product, 4);
        sViewsWithIds.put(com.monitorfy.special.R.id.recycle_view, 5);
        sViewsWithIds.put(com.monitorfy.special.R.id.cl_bottom, 6);
        sViewsWithIds.put(com.monitorfy.special.R.id.ll_wechat, 7);
        sViewsWithIds.put(com.monitorfy.special.R.id.iv_wechat, 8);
        sViewsWithIds.put(com.monitorfy.special.R.id.ll_alipay, 9);
        sViewsWithIds.put(com.monitorfy.special.R.id.iv_alipay, 10);
        sViewsWithIds.put(com.monitorfy.special.R.id.tv_pay, 11);
        sViewsWithIds.put(com.monitorfy.special.R.id.tv_agreement, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDurationPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array whose slot 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDurationPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not numeric order; each cast must
        // agree with the view's type in the layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that located the root during mapping.
        this.rootLayout.setTag(null);
        // Links the title binding as a child, so it rebinds as part of this binding's pass.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; the title is invalidated separately below instead of
                // through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this object's own mask is zero, and asked outside the lock.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title; no other id is handled, so those fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTitle(com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding CommonTitle, int fieldId) {
        // Reacts only to fieldId 0, a change to the whole title object: after construction the
        // mask goes from 0x2 to 0x3. True requests a rebind; any other fieldId returns false and
        // requests none.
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
            // Clearing before the child runs keeps changes made during the pass from being wiped
            // out.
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
