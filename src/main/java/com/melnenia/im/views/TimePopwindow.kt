/*
 * Inflates the pop_mem_end_time layout, wraps it in a popup built with CustomPopWindow's builder,
 * and shows it as a drop-down anchored to locaView. It then writes a fixed text into the popup's
 * tvTime view.
 */
package com.melnenia.im.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.example.zhouwei.library.CustomPopWindow
import com.melnenia.im.R

class TimePopwindow {
    lateinit var popwindow: CustomPopWindow
    lateinit var popView: View


    fun showPop(view: View, mContext: Context, locaView: View) {
        popView =
                LayoutInflater.from(mContext).inflate(R.layout.pop_mem_end_time, null, false)
        // The background is not dimmed, and size -2, -2 equals
        // ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of its content.
        CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(popView)
                .enableBackgroundDark(false)
                .setOutsideTouchable(false)
                .size(-2, -2)
                .create()
                .showAsDropDown(locaView)
        // The text is set on popView after the popup is shown; !! throws if the layout has no
        // tvTime.
        popView.findViewById<TextView>(R.id.tvTime)!!.text = "47:20:10后结束优惠"
    }
}
