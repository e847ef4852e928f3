/*
 * Progress dialog with no title that the back key cannot dismiss; callers must close it.
 */
package com.tools.countdown.weight

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ProgressBar

/** A small non-cancelable progress dialog. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
