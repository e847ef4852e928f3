package unnamed

import android.app.Activity
import android.content.Intent
import com.tools.countdown.ui.login.activity.VipActivity

object PaidFeatureHelper {
    /** Runs [action] for VIP users only; anyone else is offered the VIP screen. */
    fun checkPaidFeature(activity: Activity, action: () -> Unit) {
        // The VIP flag is read on every call, not cached.
        if (VipStatusManager.status().isVip()) {
            action()
        } else {
            activity.startActivity(Intent(activity, VipActivity::class.java))
        }
    }
}
