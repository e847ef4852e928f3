/*
 * Gives callers typed, non-null references to the views of the dialog_suggest layout, so they read
 * fields instead of calling findViewById. inflate builds the view tree through DataBindingUtil,
 * which returns the concrete subclass whose constructor fills these final fields once.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.monitorfy.special.R;

public abstract class DialogSuggestBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ShapeTextView suggestionOne;

    @NonNull
    public final ShapeTextView suggestionTwo;

    @NonNull
    public final ShapeTextView suggestionThree;

    protected DialogSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cl, ShapeTextView suggestionOne, ShapeTextView suggestionTwo,
            ShapeTextView suggestionThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.suggestionOne = suggestionOne;
        this.suggestionTwo = suggestionTwo;
        this.suggestionThree = suggestionThree;
    }

    /**
     * A null parent and attachToParent false leave the returned root detached and without parent
     * layout params, so the caller must add it to a window or container itself.
     */
    @NonNull
    public static DialogSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_suggest, null, false);
    }
}
