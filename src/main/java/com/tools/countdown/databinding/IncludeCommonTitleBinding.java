/*
 * Exposes the vStatusBar View, the ivBack ImageView and the tvTitle TextView as final non-null
 * fields, which the subclass constructor sets once in that positional order.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeCommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final View vStatusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    protected IncludeCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vStatusBar, ImageView ivBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
