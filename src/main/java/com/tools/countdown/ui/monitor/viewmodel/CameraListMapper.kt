/*
 * Maps a fetched camera list into display items and publishes them on the view model: one type-3
 * item per camera, type-0 items added only for VIP, and a type-1 item when the list is empty.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.tools.countdown.bean.CameraListBean
import unnamed.MonitorItem
import unnamed.VipStatusManager

private class CameraListMapper constructor(
    private val viewModel: MonitorViewModel
) : suspend (CameraListBean) -> Unit {

    override suspend fun invoke(cameraList: CameraListBean) {
        val list = ArrayList<MonitorItem>()
        if (cameraList.data.isEmpty()) {
            list.add(MonitorItem(1, null))
            if (VipStatusManager.status().isVip()) {
                list.add(MonitorItem(0, null))
            }
        } else {
            var limitIndex = 0
            // limitIndex moves on by 2 only after a match, so type-0 items follow indexes 0, 2, 4. With
            // three cameras: 3, 0, 3, 3, 0.
            for ((index, bean) in cameraList.data.withIndex()) {
                list.add(MonitorItem(3, camera = bean))
                //在每个偶数位置的条目后插入
                if (index == limitIndex && VipStatusManager.status().isVip()) {
                    list.add(MonitorItem(0, null))
                    limitIndex += 2
                }
            }
        }
        // Set from the camera count, not the item count, so three cameras give 3 even though a VIP
        // list holds two extra type-0 items.
        viewModel.durationLive.value = cameraList.data.size
        viewModel.cameraList.value = list
    }
}
