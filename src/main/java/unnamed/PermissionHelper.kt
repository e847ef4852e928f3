package unnamed

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionHelper {
    /** Reading the user's images: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE below. */
    val storagePermissions: List<String> = listOf(
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /** Callback: (allGranted, granted, denied). */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        callback: (Boolean, MutableList<String>, MutableList<String>) -> Unit
    ) {
        PermissionX.init(activity).permissions(permissions)
            .request { allGranted, granted, denied -> callback(allGranted, granted, denied) }
    }
}
