/*
 * Groups a list of scenes with two counts, total and total_num.
 */
package com.tools.countdown.bean

data class SceneListBean(
    val total: Int,
    val total_num: Int,
    val list: MutableList<SceneBean>
)
