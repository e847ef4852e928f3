package com.tools.countdown.ui.monitor.viewmodel

import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.event.RefreshMonitorEvent
import unnamed.t5d

private class DeleteSceneCallback constructor(
    private val callback: (() -> Unit)?,
    private val viewModel: MonitorViewModel
) : () -> Unit {

    override fun invoke() {
        ToastUtils.Lw48("删除成功")
        // apply returns the non-null callback, so refreshCameraList runs only when no callback was
        // given; the event is posted only when one was.
        callback?.apply {
            invoke()
            t5d.iS5Wyio().r01dIcqD2e(RefreshMonitorEvent())
        } ?: viewModel.refreshCameraList()
    }
}
