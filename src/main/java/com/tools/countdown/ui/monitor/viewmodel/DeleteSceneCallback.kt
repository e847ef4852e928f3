package com.tools.countdown.ui.monitor.viewmodel

import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.event.RefreshMonitorEvent
import org.greenrobot.eventbus.EventBus

internal class DeleteSceneCallback constructor(
    private val callback: (() -> Unit)?,
    private val viewModel: MonitorViewModel
) : () -> Unit {

    override fun invoke() {
        ToastUtils.showShort("删除成功")
        // apply returns the non-null callback, so refreshCameras runs only when no callback was
        // given; the event is posted only when one was.
        callback?.apply {
            invoke()
            EventBus.getDefault().post(RefreshMonitorEvent())
        } ?: viewModel.refreshCameras()
    }
}
