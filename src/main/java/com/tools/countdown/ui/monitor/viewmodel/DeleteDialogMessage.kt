/*
 * Builds a two-span confirmation message for deleting a scene: a size-14 dark grey question, then
 * a size-12 red note that its linked cameras are removed too.
 */
package com.tools.countdown.ui.monitor.viewmodel

import android.graphics.Color
import unnamed.DensityUtils
import unnamed.SpanScope

internal object DeleteDialogMessage : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.appendSpan("确定删除该场景吗？") {
            size(DensityUtils.dp2px(14))
            color(Color.parseColor("#FF333333"))
        }
        span.appendSpan("*删除场景时，其关联摄像头将自动删除") {
            size(DensityUtils.dp2px(12))
            color(Color.parseColor("#FFFF0000"))
        }
    }
}
