/*
 * Abstract binding for dialog_privacy_6. The subclass constructor hands over views it has already
 * found, and each one is stored once in a public final field. inflate goes through
 * DataBindingUtil, whose mapper picks the concrete class for the layout id.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.dramero.privacy_dialog.R$layout;

public abstract class DialogPrivacy6Binding extends ViewDataBinding {
    @NonNull
    public final ShapeLinearLayout shapeContainer;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final LinearLayout llPermission;

    /**
     * Both stubs are wrapped in ViewStubProxy. Until a stub inflates, only its ViewStub exists,
     * and isInflated tells whether its layout is in place.
     */
    @NonNull
    public final ViewStubProxy viewStubAgreement;

    @NonNull
    public final ViewStubProxy viewStubAllowed;

    @NonNull
    public final ShapeFrameLayout adContent;

    /**
     * The views arrive already looked up, so this constructor only stores them.
     */
    protected DialogPrivacy6Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeLinearLayout shapeContainer, ImageView ivLogo, TextView tvTitle, TextView tvDesc,
            LinearLayout llPermission, ViewStubProxy viewStubAgreement,
            ViewStubProxy viewStubAllowed, ShapeFrameLayout adContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeContainer = shapeContainer;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.llPermission = llPermission;
        this.viewStubAgreement = viewStubAgreement;
        this.viewStubAllowed = viewStubAllowed;
        this.adContent = adContent;
    }

    @NonNull
    public static DialogPrivacy6Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller must put the root into its dialog or window
        // itself. The result type is inferred from the return type.
        return DataBindingUtil.inflate(inflater, R$layout.dialog_privacy_6, null, false);
    }
}
