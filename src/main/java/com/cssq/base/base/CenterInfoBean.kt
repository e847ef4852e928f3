package com.cssq.base.base

/** The user-centre info (getUserInfo). Every field has a default, so Gson builds it from "{}". */
data class CenterInfoBean(
    val id: String? = "0",
    val nickname: String = "",
    val new_rights: Int = 0,
    val head_img_url: String = "",
    val is_vip: Int = 0,
    val is_forever_vip: Int = 0,
    val duration: Int = 0,
    val vip_expire_time: String = "",
)
