/*
 * Base binding type for the screen-off dialog layout. It holds a secondary image, a ShapeTextView
 * action and a container row, and inflate builds it from R.layout.dialog_screen_off.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.monitorfy.special.R;

public abstract class DialogScreenOffBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSecondary;

    @NonNull
    public final ShapeTextView stvAction;

    @NonNull
    public final LinearLayout llContainer;

    protected DialogScreenOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSecondary, ShapeTextView stvAction, LinearLayout llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSecondary = ivSecondary;
        this.stvAction = stvAction;
        this.llContainer = llContainer;
    }

    @NonNull
    public static DialogScreenOffBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToParent false mean the root is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_screen_off, null, false);
    }
}
