/*
 * Base binding type for the guide dialog layout. It holds the close icon, the countdown and
 * app-name texts, the get row and its label, the ad image and the ad container. Callers get an
 * instance from inflate, and the concrete subclass fills the fields from the inflated views.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitorfy.special.R;

public abstract class DialogGuideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final LinearLayout llGet;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final FrameLayout adContent;

    protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, TextView tvCountdown, TextView tvAppName, LinearLayout llGet,
            ImageView ivAd, TextView tvGet, FrameLayout adContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvCountdown = tvCountdown;
        this.tvAppName = tvAppName;
        this.llGet = llGet;
        this.ivAd = ivAd;
        this.tvGet = tvGet;
        this.adContent = adContent;
    }

    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the returned root has no parent and
        // the caller decides where it goes. The result is the binding created for
        // R.layout.dialog_guide.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_guide, null, false);
    }
}
