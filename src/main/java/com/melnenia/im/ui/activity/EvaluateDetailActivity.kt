/*
 * Shows the evaluation recorded for an order. initData reads orderId and orderType from the
 * launching intent and asks DrawBackPresenter for the evaluation detail. The presenter answers
 * through getEvaluateDetailSuccess, which fills the star bar, the level label, the text and a
 * three-column image grid. That callback writes to binding, which InitView assigns, so InitView
 * must run before any result arrives.
 */
package com.melnenia.im.ui.activity

import android.widget.ImageView
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melnenia.im.R
import com.melnenia.im.base.ImBaseActivity
import com.melnenia.im.bean.DisputeBean
import com.melnenia.im.bean.EvaluateDetailBean
import com.melnenia.im.bean.OrderCancelReasonBean
import com.melnenia.im.bean.http.HttpBean
import com.melnenia.im.databinding.ActivityEvaluateDetailBinding
import com.melnenia.im.mvp.contract.DrawBackContract
import com.melnenia.im.mvp.presenter.DrawBackPresenter
import com.melnenia.im.views.GlideRoundTransform

class EvaluateDetailActivity : ImBaseActivity<DrawBackPresenter>(), DrawBackContract.View {

    lateinit var binding: ActivityEvaluateDetailBinding
    lateinit var orderId: String
    lateinit var orderType: String

    override fun InitView() {
        super.InitView()
        binding = ActivityEvaluateDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.TitleTxt.text = "评价"
        binding.titleView.TitleLeft.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        // A missing extra comes back as null, and Kotlin's nullable toString turns it into the
        // text "null" rather than throwing, so both lateinit fields are always assigned before the
        // request.
        orderId = intent.getStringExtra("orderId").toString()
        orderType = intent.getStringExtra("orderType").toString()

        presenter.getEvaluateDetail(orderId, orderType)


    }

    override fun getDrawBackListSuccess(orderCancelReasonBean: OrderCancelReasonBean?) {
        TODO("Not yet implemented")
    }

    override fun getDisputeSuccess(disputeBean: DisputeBean?) {
        TODO("Not yet implemented")
    }

    override fun returnPresenter(): DrawBackPresenter {
        return DrawBackPresenter()
    }

    override fun appDrawBackWaitConfirmSuccess(httpBean: HttpBean?) {
        TODO("Not yet implemented")
    }

    /**
     * The response is mapped in several steps: the numeric level drives both the star bar and a
     * text label, the content drives the text view, and the image list, when present, builds a
     * grid adapter.
     */
    override fun getEvaluateDetailSuccess(evaluateDetailBean: EvaluateDetailBean?) {
        val data = evaluateDetailBean?.data
        // The !! throws if the bean, its data or appraiseLevel is null. Past this line, data is
        // known to be non-null, which is why the later lines read it without safe calls.
        binding.ratingBar.rating = data?.appraiseLevel!!.toFloat()

        // Only levels 1 to 5 have a label. Any other value, such as 0 or 6, matches no branch and
        // leaves the label text unchanged, while the star bar still takes that raw number.
        when (data.appraiseLevel) {
            1 -> binding.ratingBarResult.text = "非常差"
            2 -> binding.ratingBarResult.text = "差"
            3 -> binding.ratingBarResult.text = "一般"
            4 -> binding.ratingBarResult.text = "好"
            5 -> binding.ratingBarResult.text = "非常好"
        }


        binding.tvEvaluateResult.text = data.content


        // The detail block is hidden only when both parts are absent: images is null and content
        // equals the empty string. A null content is not equal to "", so it keeps the block
        // visible.
        if (data.images == null && data.content == "") {
            binding.llDetail.visibility = View.GONE
        }


        // Each URL in images becomes one cell of fragment_dunamic_item_pic. With three columns, 7
        // images fill rows of 3, 3 and 1.
        if (data.images != null) {
            val adapter: BaseQuickAdapter<String, BaseViewHolder> =
                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fragment_dunamic_item_pic, data.images) {
                    override fun convert(helper: BaseViewHolder, item: String?) {
                        val options: RequestOptions =
                            RequestOptions().transform(RoundedCorners(30))
                        Glide.with(this@EvaluateDetailActivity)
                            .load(item)
                            .apply(options)
                            .into(helper.getView(R.id.findItemItemImg))
                        Glide.with(this@EvaluateDetailActivity)
                            .load(item)
                            .transform(CenterCrop(), GlideRoundTransform(this@EvaluateDetailActivity))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(helper.getView<View>(R.id.findItemItemImg) as ImageView)
                    }
                }
            // Three columns per row.
            binding.evaRecycleView.layoutManager = GridLayoutManager(thisActivity, 3)
            binding.evaRecycleView.adapter = adapter
        }
    }
}
