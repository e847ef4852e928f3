package com.tools.countdown.bean

/**
 * Viewing time in seconds: what is left, used today and used in total.
 */
data class CameraDurationBean(
    val duration: Int = 0,
    val daily_duration: Int = 0,
    val total_duration: Int = 0
)
