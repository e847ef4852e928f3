package com.tools.countdown.bean

/**
 * One scene's details: the cameras bound to it.
 */
data class SceneInfoBean(val deviceList: List<CameraBean>? = null)
