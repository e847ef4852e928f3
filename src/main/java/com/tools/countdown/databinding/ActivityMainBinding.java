/*
 * Holds the views of a layout with a ViewPager2, two ShapeLinearLayout bars, a FrameLayout and a
 * top view. Each is a final field set once by the constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ShapeLinearLayout bottomTabLayout;

    @NonNull
    public final FrameLayout flMask;

    @NonNull
    public final ShapeLinearLayout llTabHost;

    @NonNull
    public final ViewPager2 mainPager;

    @NonNull
    public final View mainTop;

    /**
     * Subclasses pass in the views they found. Each is stored unchanged, and _localFieldCount is
     * handed to ViewDataBinding.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeLinearLayout bottomTabLayout, FrameLayout flMask, ShapeLinearLayout llTabHost,
            ViewPager2 mainPager, View mainTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTabLayout = bottomTabLayout;
        this.flMask = flMask;
        this.llTabHost = llTabHost;
        this.mainPager = mainPager;
        this.mainTop = mainTop;
    }
}
