/*
 * Creates the monitor screen binding from an inflated tree. The static tables put the title
 * include in slot 1 under the root and give each view with an id a slot from 2 to 26. mapBindings
 * fills a 27-slot array from them, and the constructor casts every slot into the parent's fields
 * in the parent's order. Only the title include is observed: its change sets bit 0x1, a full
 * refresh sets 0x2, and executeBindings clears the flags and runs the include's pending bindings.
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

public class ActivityMonitorBindingImpl extends ActivityMonitorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 27 slots: 0 is the root LinearLayout, 1 is the title include, and 2 through 26
        // are the 25 views listed below, one slot each.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"include_common_title_white"},
            new int[] {1}, new int[] {R.layout.include_common_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main_screen, 2);
        sViewsWithIds.put(R.id.tv_clock, 3);
        sViewsWithIds.put(R.id.cv_video_view, 4);
        // This id is read from another package's R class but is matched like the rest; its slot 5
        // becomes videoView.
        sViewsWithIds.put(com.cssq.ad.R.id.video_view, 5);
        sViewsWithIds.put(R.id.ll_camera_closed, 6);
        sViewsWithIds.put(R.id.tv_reason, 7);
        sViewsWithIds.put(R.id.iv_focus, 8);
        sViewsWithIds.put(R.id.iv_front, 9);
        sViewsWithIds.put(R.id.iv_orientation, 10);
        sViewsWithIds.put(R.id.iv_camera_status, 11);
        sViewsWithIds.put(R.id.iv_full_screen, 12);
        sViewsWithIds.put(R.id.iv_arrow, 13);
        sViewsWithIds.put(R.id.clTool, 14);
        sViewsWithIds.put(R.id.ll_capture, 15);
        sViewsWithIds.put(R.id.iv_delete, 16);
        sViewsWithIds.put(R.id.iv_edit, 17);
        sViewsWithIds.put(R.id.sllVoice, 18);
        sViewsWithIds.put(R.id.iv_voice, 19);
        sViewsWithIds.put(R.id.fl_ad, 20);
        sViewsWithIds.put(R.id.cl_full_screen, 21);
        sViewsWithIds.put(R.id.full_screen_video_view, 22);
        sViewsWithIds.put(R.id.iv_full_screen_voice, 23);
        sViewsWithIds.put(R.id.iv_full_screen_1, 24);
        sViewsWithIds.put(R.id.iv_full_screen_edit, 25);
        sViewsWithIds.put(R.id.iv_full_screen_delete, 26);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 sizes the array that mapBindings returns, matching the IncludedLayouts count
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the single observed field, the title include. Slots are mapped in the
        // parent's order: slot 21 (cl_full_screen) becomes fullScreenLayout, slot 14 (clTool)
        // becomes toolLayout, and slot 24 (iv_full_screen_1) becomes fullScreenOneIcon.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[16]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[18]
            , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[1]
            , (android.widget.TextClock) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the include local field 0, so its notifications arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with just the 0x2 refresh bit,
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the refresh so the title bar rebinds together with this screen.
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
        // Pending work in the include counts as pending here, so a caller that checks this binding
        // also sees the title bar's state.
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
        // Hands the same owner to the include so both follow one lifecycle.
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
        // Field id 0 is the only one acted on. It sets bit 0x1 and returns true so a rebind is
        // requested; other ids return false.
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
            // Flags are cleared before the include is rebound. A change reported during
            // executeBindingsOn therefore sets a fresh bit instead of being wiped afterwards.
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
