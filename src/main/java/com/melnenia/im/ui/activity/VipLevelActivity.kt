/*
 * Lists VIP level rules. InitView sets the title bar and fills a vertical RecyclerView through
 * VipLevelAdapter with a fixed list of 30 ascending values, one row per value, under a header
 * inflated from layout_head_vip. Nothing here calls the presenter, and the data is built locally
 * rather than fetched.
 */
package com.melnenia.im.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnenia.im.R
import com.melnenia.im.adpter.VipLevelAdapter
import com.melnenia.im.base.ImBaseActivity
import com.melnenia.im.databinding.ActivityVipLevelBinding
import com.melnenia.im.mvp.presenter.MemberPresenter

class VipLevelActivity : ImBaseActivity<MemberPresenter>() {

    lateinit var binding: ActivityVipLevelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun returnPresenter(): MemberPresenter {
        return MemberPresenter()
    }

    override fun InitView() {
        super.InitView()
        binding = ActivityVipLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.TitleTxt.text = "VIP等级规则"
        binding.titleView.TitleLeft.setOnClickListener { finish() }

        val mContext = this
        binding.viprecycleView.layoutManager = LinearLayoutManager(mContext)
        // The values are added in ascending order, and the adapter binds them in list order. For
        // example, the first data row below the header gets 100, and the thirtieth gets 450000.
        val arrData = mutableListOf<Int>()
        for (i in 1..30) {
        }
        arrData.add(100)
        arrData.add(500)
        arrData.add(1000)
        arrData.add(1700)
        arrData.add(2600)
        arrData.add(3600)
        arrData.add(4600)
        arrData.add(5600)
        arrData.add(7600)
        arrData.add(10000)
        arrData.add(12000)
        arrData.add(14000)
        arrData.add(16500)
        arrData.add(19500)
        arrData.add(23000)
        arrData.add(28000)
        arrData.add(33000)
        arrData.add(38000)
        arrData.add(43000)
        arrData.add(48000)
        arrData.add(58000)
        arrData.add(68000)
        arrData.add(88000)
        arrData.add(100000)
        arrData.add(150000)
        arrData.add(200000)
        arrData.add(250000)
        arrData.add(300000)
        arrData.add(350000)
        arrData.add(450000)
        // item_vip_level is the row layout the adapter uses for each value in arrData.
        val mAdapter = VipLevelAdapter(R.layout.item_vip_level, arrData)
        binding.viprecycleView.adapter = mAdapter
        // The null parent means the header is inflated without layout params from a parent.
        // addHeaderView then places it before the first data row, so data rows start one adapter
        // position later.
        val headView = LayoutInflater.from(mContext).inflate(R.layout.layout_head_vip, null)
        mAdapter.addHeaderView(headView)
    }

    override fun initData() {
        super.initData()

    }
}
