package com.tools.countdown.bean

/**
 * The video room of a camera phone; the same room_id appears on its CameraBean in viewers' lists.
 */
data class CameraRoomBean(val room_id: Int = 0)
