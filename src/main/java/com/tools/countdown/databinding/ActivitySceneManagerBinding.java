/*
 * Holds five views of a layout as final fields set once: vStatusBar, ivBack, tvTitle, recyclerView
 * and llPositive. Unlike ActivitySceneDeviceBinding, its title views belong directly to this
 * layout rather than to an included title binding.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivitySceneManagerBinding extends ViewDataBinding {
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeLinearLayout llPositive;

    /**
     * Views arrive in field order and are stored without checks.
     */
    protected ActivitySceneManagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View vStatusBar, ImageView ivBack, TextView tvTitle,
            RecyclerView recyclerView, ShapeLinearLayout llPositive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.llPositive = llPositive;
    }
}
