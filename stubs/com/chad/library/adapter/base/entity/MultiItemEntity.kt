// Stands in for com.chad.library.adapter.base.entity.MultiItemEntity (BaseRecyclerViewAdapterHelper 3, not served).
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
