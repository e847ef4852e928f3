/*
 * Shows a short success toast, then requests user info through the view model with
 * CenterInfoCallback, which caches it.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.didichuxing.doraemonkit.util.ToastUtils

internal class ClaimRewardSuccessCallback(
    private val viewModel: MonitorViewModel
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("领取成功")
        viewModel.getUserInfo(
            CenterInfoCallback
        )
    }
}
