/*
 * Suspending block that asks the view model's repository to rename a camera by id, handing it a
 * RenameSuccessCallback built from the same new name and optional callback; the scope goes unused.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.tools.countdown.bean.CameraBean
import kotlinx.coroutines.CoroutineScope

internal class RenameCameraCoroutine(
    private val viewModel: MonitorViewModel,
    private val newName: String,
    private val camera: CameraBean,
    private val callBack: ((String) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.renameCamera(
            newName, camera.id, RenameSuccessCallback(
                callBack,
                viewModel,
                newName
            )
        )
    }
}
