/*
 * Base binding type for the tutorial screen. It exposes the included common white title layout as
 * the toolbar binding, which its subclass passes to the constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
    @NonNull
    public final IncludeCommonTitleWhiteBinding toolbar;

    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeCommonTitleWhiteBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
