/*
 * Base binding type for the QR code dialog layout. It holds a close icon and an ImageView named
 * barcodeScanner, and inflate builds it from R.layout.dialog_qrcode.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitorfy.special.R;

public abstract class DialogQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView barcodeScanner;

    protected DialogQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ImageView barcodeScanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.barcodeScanner = barcodeScanner;
    }

    @NonNull
    public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToParent false leave the root without a parent.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_qrcode, null, false);
    }
}
