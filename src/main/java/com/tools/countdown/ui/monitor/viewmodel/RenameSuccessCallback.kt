/*
 * Shows a success toast, then branches on whether a callback was supplied.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.event.RefreshMonitorEvent
import org.greenrobot.eventbus.EventBus

internal class RenameSuccessCallback(
    private val callBack: ((String) -> Unit)?,
    private val viewModel: MonitorViewModel,
    private val newName: String
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("修改成功")
        // Without a callback, cameras reload for the current scene, so sceneLive must be set or
        // the !! throws; otherwise the caller gets the new name and a RefreshMonitorEvent is
        // posted.
        if (callBack == null) {
            viewModel.loadCameras(
                viewModel.sceneLive.value!!.id
            )
        } else {
            callBack.invoke(newName)
            EventBus.getDefault().post(RefreshMonitorEvent())
        }
    }
}
