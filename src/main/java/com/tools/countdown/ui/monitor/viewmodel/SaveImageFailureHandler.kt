/*
 * Suspending block that toasts the captured exception's message, shown as null when absent; the
 * scope goes unused.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class SaveImageFailureHandler(
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showShort("截图失败: ${e.message}")
    }
}
