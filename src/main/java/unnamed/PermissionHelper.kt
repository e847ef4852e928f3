/*
 * Holds the permission lists the app asks for and runs one PermissionX request for them. Before
 * the system prompt, a tips dialog is built from the reasons table, covering only the permissions
 * not yet granted. The dialog is dismissed when PermissionX answers. Any refusal then offers the
 * app's system settings page, and afterwards the result goes to the caller.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionHelper {
    /** Reading the user's images: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below. */
    val storagePermissions: List<String> = listOf(
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /** The video permission: camera and microphone. */
    val videoPermissions: List<String> = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Maps each permission to a pair of short name and purpose. A permission missing from the map
     * falls back to its raw name and an empty purpose.
     */
    private val reasons = mapOf(
        Manifest.permission.CAMERA to ("相机" to "用于扫码添加摄像头和拍摄监控画面"),
        Manifest.permission.RECORD_AUDIO to ("麦克风" to "用于监控时传送声音"),
        Manifest.permission.READ_MEDIA_IMAGES to ("相册" to "用于选择记录的图片"),
        Manifest.permission.READ_EXTERNAL_STORAGE to ("存储" to "用于选择记录的图片")
    )

    /**
     * Callback: (allGranted, granted, denied). While the system asks, a banner names the
     * permissions and what they are for; after a refusal a dialog offers the app's settings page.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        callback: (Boolean, MutableList<String>, MutableList<String>) -> Unit
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // When everything is already granted, no dialog is shown and tips stays null. For example,
        // if only CAMERA is missing, the title becomes 相机权限.
        val tips = if (missing.isEmpty()) null else DialogUtils.showPermissionTipsDialog(
            activity,
            missing.joinToString("、") { reasons[it]?.first ?: it } + "权限",
            missing.joinToString("；") { reasons[it]?.second ?: "" }
        )
        PermissionX.init(activity).permissions(permissions)
            .request { allGranted, granted, denied ->
                tips?.dismiss()
                // The settings dialog comes first, and the callback still runs right after it,
                // whatever the user then picks there.
                if (!allGranted) {
                    DialogUtils.showRequestDeniedDialog(activity) {
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", activity.packageName, null))
                        )
                    }
                }
                callback(allGranted, granted, denied)
            }
    }
}
