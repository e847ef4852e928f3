/*
 * Exposes the five id-bearing views of the dialog_tips layout (four TextViews and a LinearLayout)
 * as final non-null fields that the subclass constructor sets once.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitorfy.special.R;

public abstract class DialogTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final LinearLayout positiveLayout;

    @NonNull
    public final TextView positiveText;

    /**
     * The superclass receives the binding component, the root and the observed-field count. The
     * views are stored by position, so the caller must pass them in exactly this order.
     */
    protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView tvContent, TextView negativeText,
            LinearLayout positiveLayout, TextView positiveText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tvContent = tvContent;
        this.negativeText = negativeText;
        this.positiveLayout = positiveLayout;
        this.positiveText = positiveText;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * itself, for example as a dialog's content view.
     */
    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_tips, null, false);
    }
}
