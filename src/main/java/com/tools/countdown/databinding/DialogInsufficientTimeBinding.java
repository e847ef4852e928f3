/*
 * Base binding type for the insufficient-time dialog layout. It holds an image, a content row and
 * an ad image. inflate builds it from R.layout.dialog_insufficient_time, and the subclass supplies
 * the three views.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitorfy.special.R;

public abstract class DialogInsufficientTimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ImageView ivAd;

    protected DialogInsufficientTimeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImage, LinearLayout llContent, ImageView ivAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llContent = llContent;
        this.ivAd = ivAd;
    }

    @NonNull
    public static DialogInsufficientTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToParent false leave the root unattached, and the caller places
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_insufficient_time, null, false);
    }
}
