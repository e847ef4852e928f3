/*
 * Nothing here can become dirty. invalidateAll and executeBindings are empty, hasPendingBindings
 * returns false, and setVariable accepts every id but stores nothing.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Named by DataBinderMapperImpl; the layout binds no views, so the binding holds only its root. */
public class DialogPrivacy13BindingImpl extends ViewDataBinding {
    public DialogPrivacy13BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 0 observed local fields, so no listeners are set up and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
