/*
 * Builds the image-add binding from an inflated root. Two static tables give each view a slot,
 * ViewDataBinding.mapBindings fills an array by those slots, and the constructor casts each slot
 * into the parent's fields. The title include is the only observed child: a change it reports sets
 * bit 0x1 of mDirtyFlags, and a full refresh sets 0x2. executeBindings clears both bits and
 * rebinds only the include, because no variables are bound on this screen.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.monitorfy.special.R;

public class ActivityImageAddBindingImpl extends ActivityImageAddBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots. Slot 0 is the root, slot 1 is the title include placed under slot 0
        // with layout include_common_title_white, and slots 2 to 9 come from the id table below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"include_common_title_white"},
            new int[] {1}, new int[] {R.layout.include_common_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_add, 2);
        // This id is read from another package's R class but is matched the same way as the rest;
        // its slot 3 becomes addTextView.
        sViewsWithIds.put(com.cssq.ad.R.id.tv_add, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(com.cssq.ad.R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.ll_confirm, 7);
        sViewsWithIds.put(R.id.iv_ad, 8);
        sViewsWithIds.put(R.id.tv_positive, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityImageAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[10]. For example, the view with id layout_add lands in
        // slot 2, and the private constructor casts it to FrameLayout as addLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityImageAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the title include registered below. If a slot
        // holds a view of a different class, its cast throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once mapping is done; setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // The field initializer set every dirty bit after super returned. invalidateAll narrows
        // that to the 0x2 refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBindingChanged(com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs. A change reported during that run
            // therefore sets a bit again and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): null
        flag mapping end*/
}
