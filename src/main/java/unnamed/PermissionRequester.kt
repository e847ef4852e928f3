package unnamed

public class PermissionRequester(
    private val pb: PermissionDialogHelper,
    private val chainTask: TaskChain
) {
    /**
     * @param message 请求原因
     * @param permissions 权限列表
     */
    public fun requestPermission(
        permissions: List<String>,
        message: String,
        positiveText: String,
        shouldDirectToSettings: String?
    ) {
        // shouldDirectToSettings may be null and is forwarded as is; the flag passed is always
        // true.
        pb.showRequest(chainTask, true, permissions, message, positiveText, shouldDirectToSettings)
    }
}
