/*
 * Gives direct, non-null access to the eighteen id-bearing views of its layout: seven ImageViews,
 * six TextViews, two ShapeTextViews, a ConstraintLayout, a FrameLayout and a plain View. All
 * fields are final and are set once, in the constructor. A subclass calls that constructor with
 * views already cast to these types, and callers then use the fields instead of looking views up
 * by id.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRemark;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView ivFloatAd;

    @NonNull
    public final ImageView ivFloatEdit;

    @NonNull
    public final ImageView ivFloatOpen;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final ShapeTextView buttonOne;

    @NonNull
    public final ShapeTextView buttonTwo;

    @NonNull
    public final TextView tvRemainingTime;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final View separatorView;

    /**
     * The eighteen view parameters are matched by position, and many share a type. Swapping two
     * ImageViews or two TextViews still compiles, but each field then points at the other's view.
     */
    protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRemark, FrameLayout frameContainer, ImageView ivBg,
            ImageView iconTwo, ImageView iconThree, ImageView ivFloatAd, ImageView ivFloatEdit,
            ImageView ivFloatOpen, ImageView ivTopBg, TextView tv0, TextView tv1, TextView tv2,
            TextView tv3, ShapeTextView buttonOne, ShapeTextView buttonTwo,
            TextView tvRemainingTime, TextView textSix, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRemark = clRemark;
        this.frameContainer = frameContainer;
        this.ivBg = ivBg;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.ivFloatAd = ivFloatAd;
        this.ivFloatEdit = ivFloatEdit;
        this.ivFloatOpen = ivFloatOpen;
        this.ivTopBg = ivTopBg;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.tvRemainingTime = tvRemainingTime;
        this.textSix = textSix;
        this.separatorView = separatorView;
    }
}
