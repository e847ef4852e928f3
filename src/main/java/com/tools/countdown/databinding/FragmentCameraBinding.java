/*
 * Holds the eleven id-bearing views of its layout as final non-null fields: a TXCloudVideoView,
 * six ImageViews, two ShapeTextViews, a ShapeLinearLayout and one plain View. The subclass
 * constructor writes each field once, and callers read the fields directly to set listeners or
 * content.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
    @NonNull
    public final TXCloudVideoView videoView;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final ShapeTextView stvCameraTutorial;

    @NonNull
    public final ImageView barcodeScanner;

    @NonNull
    public final ShapeTextView tvQrcode;

    @NonNull
    public final ImageView frontImage;

    @NonNull
    public final ImageView orientationImage;

    @NonNull
    public final ImageView focusImage;

    @NonNull
    public final ImageView flashlightButton;

    @NonNull
    public final ShapeLinearLayout cameraOpenButton;

    /**
     * Parameters are matched by position, and several share a type, such as the six ImageViews.
     * Passing two of those in swapped order still compiles, but each field then points at the
     * other's view.
     */
    protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TXCloudVideoView videoView, ImageView ivPreview, View statusBarView,
            ShapeTextView stvCameraTutorial, ImageView barcodeScanner, ShapeTextView tvQrcode,
            ImageView frontImage, ImageView orientationImage, ImageView focusImage,
            ImageView flashlightButton, ShapeLinearLayout cameraOpenButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.ivPreview = ivPreview;
        this.statusBarView = statusBarView;
        this.stvCameraTutorial = stvCameraTutorial;
        this.barcodeScanner = barcodeScanner;
        this.tvQrcode = tvQrcode;
        this.frontImage = frontImage;
        this.orientationImage = orientationImage;
        this.focusImage = focusImage;
        this.flashlightButton = flashlightButton;
        this.cameraOpenButton = cameraOpenButton;
    }
}
