package unnamed

import com.permissionx.guolindev.request.ChainTask
import com.permissionx.guolindev.request.PermissionBuilder

public class PermissionRequester(
    private val pb: PermissionBuilder,
    private val chainTask: ChainTask
) {
    /**
     * @param message 请求原因
     * @param permissions 权限列表
     */
    public fun requestPermission(
        permissions: List<String>,
        message: String,
        positiveText: String,
        negativeText: String?
    ) {
        // negativeText may be null and is forwarded as is; the flag passed is always
        // true.
        pb.showHandlePermissionDialog(chainTask, true, permissions, message, positiveText, negativeText)
    }
}
