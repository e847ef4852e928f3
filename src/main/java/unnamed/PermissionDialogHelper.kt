package unnamed

/** A step of a permission request chain (PermissionX's ChainTask). */
interface TaskChain

/** Shows a permission request reason (PermissionX's PermissionBuilder), as PermissionRequester calls it. */
interface PermissionDialogHelper {
    fun showRequest(
        chainTask: TaskChain,
        showReasonOrGoSettings: Boolean,
        permissions: List<String>,
        message: String,
        positiveText: String,
        negativeText: String?
    )
}
