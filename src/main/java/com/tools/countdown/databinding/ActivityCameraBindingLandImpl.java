/*
 * Gives the landscape camera screen typed access to its views. One tree walk fills an 18-slot
 * array, the constructor hands each slot to the parent class, and the included title bar becomes a
 * child binding. That child is the only observed local field, so change tracking is a two-bit
 * mask: 0x1 when the title reports a whole-object change and 0x2 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this object
 * first and then forward to the title binding, so the two refresh together.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCameraBindingLandImpl extends ActivityCameraBinding {

    /**
     * Describes the single include: it sits inside slot 1 (the inner LinearLayout), its binding is
     * stored in slot 2, and it is inflated from the common title layout; 18 is the length of the
     * whole slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot mapBindings stores it in, filling slots 3 to 17; a slot listed
     * here must match the index the constructor casts below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_common_title"},
            new int[] {2},
            new int[] {com.monitorfy.special.R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cssq.ad.R.id.video_view, 3);
        sViewsWithIds.put(com.monitorfy.special.R.id.iv_preview, 4);
        sViewsWithIds.put(com.monitorfy.special.R.id.ll_camera_open, 5);
        sViewsWithIds.put(com.monitorfy.special.R.id.iv_camera_open_status, 6);
        sViewsWithIds.put(com.monitorfy.special.R.id.tv_camera_open_status, 7);
        sViewsWithIds.put(com.monitorfy.special.R.id.tvCharge, 8);
        sViewsWithIds.put(com.monitorfy.special.R.id.stvQrCode, 9);
        sViewsWithIds.put(com.monitorfy.special.R.id.iv_off_screen, 10);
        sViewsWithIds.put(com.monitorfy.special.R.id.ivFlashLight, 11);
        sViewsWithIds.put(com.monitorfy.special.R.id.iv_focus, 12);
        sViewsWithIds.put(com.monitorfy.special.R.id.iv_orientation, 13);
        sViewsWithIds.put(com.monitorfy.special.R.id.iv_front, 14);
        sViewsWithIds.put(com.monitorfy.special.R.id.ivCameraBack, 15);
        sViewsWithIds.put(com.monitorfy.special.R.id.barcode_scanner, 16);
        sViewsWithIds.put(com.monitorfy.special.R.id.fl_mask, 17);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    /**
     * Walks the root's view tree once to build the slot array, then delegates; slot 0 of that
     * array is the root view itself.
     */
    public ActivityCameraBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange treats as id 0, the title
        // binding. Each cast must agree with the view type at that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (com.tools.countdown.databinding.IncludeCommonTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view, so no binding marker stays on
        // it.
        this.rootFrame.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Makes the title binding a child of this one, so its rebinds are driven from this
        // object's executeBindings rather than scheduled on their own.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing the mask to 0x2 and
        // scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the mask, dropping any pending 0x1, because the title is
        // invalidated directly on the next line.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock; the title is asked only when they are zero,
        // so a clean parent with a dirty title still reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here: nothing is stored and the call returns true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the title so LiveData in the included layout follows the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, meaning no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.tools.countdown.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.tools.countdown.databinding.IncludeCommonTitleBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole title object changed; then bit 0x1 is set, e.g. a mask of 0x2
        // becomes 0x3, and true asks for a rebind. Other field ids return false.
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
            // The mask is cleared under the lock before the child runs, so a change arriving
            // during that pass sets a fresh bit and triggers another pass instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
