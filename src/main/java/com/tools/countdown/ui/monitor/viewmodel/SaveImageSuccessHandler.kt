/*
 * Suspending block that only shows a short success toast; it keeps no state and ignores its scope.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class SaveImageSuccessHandler : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showShort("截图保存成功")
    }
}
