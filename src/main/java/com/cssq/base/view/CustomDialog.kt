/*
 * A plain Dialog tied to the activity and themed NewADDialogStyle.
 */
package com.cssq.base.view

import android.app.Activity
import android.app.Dialog
import com.monitorfy.special.R

class CustomDialog(activity: Activity) : Dialog(activity, R.style.NewADDialogStyle)
