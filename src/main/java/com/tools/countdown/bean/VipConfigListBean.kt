/*
 * Wraps the list of VIP combo options under a single data field.
 */
package com.tools.countdown.bean

data class VipConfigListBean(
    val data: MutableList<VipComboModel>
)
