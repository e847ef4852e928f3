package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.didichuxing.doraemonkit.util.ToastUtils

object FloatWindowHelper {
    /** Runs [action] when the app may draw overlays; otherwise opens the system screen that grants it. */
    fun checkPermission(activity: Activity, action: () -> Unit) {
        // When permission is missing, [action] is not kept. The caller has to call again after the
        // user comes back.
        if (Settings.canDrawOverlays(activity)) {
            action()
        } else {
            ToastUtils.showShort("请开启悬浮窗权限")
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
            )
        }
    }
}
