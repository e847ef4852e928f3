/*
 * Fills each equity row from a VipEquityBean, putting the name and description into two text views
 * and using imageRes as the icon's drawable resource, with no selection state or other per-row
 * logic.
 */
package com.tools.countdown.ui.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.monitorfy.special.R
import com.tools.countdown.bean.VipEquityBean

class VipEquityAdapter :
    BaseQuickAdapter<VipEquityBean, BaseViewHolder>(R.layout.item_vip_equity) {

    override fun convert(holder: BaseViewHolder, item: VipEquityBean) {
        holder.setText(R.id.tv_equity_name, item.name)
        holder.setText(R.id.tv_equity_desc, item.desc)
        holder.setImageResource(R.id.iv_equity, item.imageRes)
    }
}
