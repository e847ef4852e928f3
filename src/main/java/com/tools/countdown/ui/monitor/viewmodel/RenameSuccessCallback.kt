package com.tools.countdown.ui.monitor.viewmodel

import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.event.RefreshMonitorEvent
import unnamed.t5d

internal class RenameSuccessCallback(
    private val callBack: ((String) -> Unit)?,
    private val viewModel: MonitorViewModel,
    private val newName: String
) : () -> Unit {
    override fun invoke() {
        ToastUtils.Lw48("修改成功")
        // Without a caller callback, cameras reload for the current scene, so sceneLive must be
        // non-null or !! throws.
        if (callBack == null) {
            viewModel.loadCameras(
                viewModel.sceneLive.value!!.id
            )
        } else {
            callBack.invoke(newName)
            t5d.iS5Wyio().r01dIcqD2e(RefreshMonitorEvent())
        }
    }
}
