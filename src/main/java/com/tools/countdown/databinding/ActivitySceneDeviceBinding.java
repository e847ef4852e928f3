/*
 * Holds a layout's included white title binding and its RecyclerView, both final and set once.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySceneDeviceBinding extends ViewDataBinding {
    @NonNull
    public final IncludeCommonTitleWhiteBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * ActivitySceneDeviceBindingImpl calls this with toolbar taken from slot 1 and recyclerView
     * from slot 2.
     */
    protected ActivitySceneDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeCommonTitleWhiteBinding toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
