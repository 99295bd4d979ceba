/*
 * Binds each integer item as a VIP level row, showing the item as the amount, the row's position
 * plus one as the level number, and a background image picked by the position's range.
 */
package com.melnenia.im.adpter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melnenia.im.R

class VipLevelAdapter (layouyId:Int,data:MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(layouyId,data) {

    override fun convert(helper: BaseViewHolder?, item: Int?) {
        helper?.setText(R.id.money,item.toString())
        val imge = helper?.getView<ImageView>(R.id.image)
        val tvLevel = helper?.getView<TextView>(R.id.tvLevel)
        // The level comes from the adapter position, not the item, so the first row shows level 1.
        tvLevel?.text = (helper?.adapterPosition?.plus(1)).toString()
        // 按位置区间选择背景图
        if (helper?.adapterPosition in -1..10){
             imge?.setBackgroundResource(R.mipmap.img_back1)
        }else if (helper?.adapterPosition in 11..20){
             imge?.setBackgroundResource(R.mipmap.img_back2)
        }else{
             imge?.setBackgroundResource(R.mipmap.img_back3)
        }
    }
}
