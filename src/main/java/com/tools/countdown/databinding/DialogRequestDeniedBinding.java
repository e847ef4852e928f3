/*
 * Base binding type for the request-denied dialog layout. It holds four TextViews: title, content,
 * cancel and agree. inflate builds it from R.layout.dialog_request_denied.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitorfy.special.R;

public abstract class DialogRequestDeniedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvAgree;

    protected DialogRequestDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, TextView tvContent, TextView tvCancel, TextView tvAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvAgree = tvAgree;
    }

    @NonNull
    public static DialogRequestDeniedBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent with attachToParent false returns an unattached root that the caller places.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_request_denied, null, false);
    }
}
