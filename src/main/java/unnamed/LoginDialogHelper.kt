package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity

object LoginDialogHelper {
    /** Asks the user to log in; [onLoginClick] runs when they agree. [ctx] must be an activity. */
    fun showLoginDialog(ctx: Context, onLoginClick: () -> Unit) {
        // A context that is not a FragmentActivity throws ClassCastException at this cast.
        DialogUtils.showTipsDialog(
            ctx as FragmentActivity,
            content = "请先登录",
            positiveText = "去登录",
            onPositiveClick = onLoginClick
        )
    }
}
