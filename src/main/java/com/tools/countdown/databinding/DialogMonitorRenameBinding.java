/*
 * Base binding type for the monitor-rename dialog layout. It holds the title, the name EditText,
 * the limit text, the negative text, and the positive row with its text. inflate builds it from
 * R.layout.dialog_monitor_rename, and the subclass supplies the six views.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitorfy.special.R;

public abstract class DialogMonitorRenameBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final LinearLayout llPositive;

    @NonNull
    public final TextView tvPositive;

    protected DialogMonitorRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, EditText etName, TextView tvLimit, TextView tvNegative,
            LinearLayout llPositive, TextView tvPositive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.etName = etName;
        this.tvLimit = tvLimit;
        this.tvNegative = tvNegative;
        this.llPositive = llPositive;
        this.tvPositive = tvPositive;
    }

    @NonNull
    public static DialogMonitorRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back unattached, and the
        // binding for that layout is returned.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_monitor_rename, null, false);
    }
}
