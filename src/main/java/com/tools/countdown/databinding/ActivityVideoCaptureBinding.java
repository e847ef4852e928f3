/*
 * Base binding type for the video-capture screen. It holds the included white title binding and
 * the DecoratedBarcodeView, and the constructor only stores the two objects its subclass passes
 * in.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityVideoCaptureBinding extends ViewDataBinding {
    @NonNull
    public final IncludeCommonTitleWhiteBinding toolbar;

    @NonNull
    public final DecoratedBarcodeView barcodeView;

    protected ActivityVideoCaptureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, IncludeCommonTitleWhiteBinding toolbar,
            DecoratedBarcodeView barcodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.barcodeView = barcodeView;
    }
}
