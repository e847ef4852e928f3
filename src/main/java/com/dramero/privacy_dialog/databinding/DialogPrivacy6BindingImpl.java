/*
 * The static table gives each view id a slot, and mapBindings walks the inflated tree once to fill
 * a nine-slot array. The private constructor passes slots 1 to 8 to the parent's fields and keeps
 * slot 0 as the root frame. With no variables, the dirty flag only records whether the first
 * binding pass is still due.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R$id;

public class DialogPrivacy6BindingImpl extends DialogPrivacy6Binding {
    /**
     * There are no include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indices in the constructor. For example, ivTop maps
        // to slot 2, which becomes the ivLogo field.
        sViewsWithIds.put(R$id.sllContent, 1);
        sViewsWithIds.put(R$id.ivTop, 2);
        sViewsWithIds.put(R$id.tvTitle, 3);
        sViewsWithIds.put(R$id.tvDear, 4);
        sViewsWithIds.put(R$id.llPermission, 5);
        sViewsWithIds.put(R$id.vsPrivacy, 6);
        sViewsWithIds.put(R$id.vsPrivacyStrict, 7);
        sViewsWithIds.put(R$id.ad_content, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set at first, and the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPrivacy6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogPrivacy6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (com.allen.library.shape.ShapeFrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a layout that is later inflated from either stub be bound with this binding's
        // component.
        this.viewStubAgreement.setContainingBinding(this);
        this.viewStubAllowed.setContainingBinding(this);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this same lock here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This holds from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
