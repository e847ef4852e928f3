/*
 * Wraps a list of cameras; the list is empty when none is given.
 */
package com.tools.countdown.bean

data class CameraListBean(val data: List<CameraBean> = emptyList())
