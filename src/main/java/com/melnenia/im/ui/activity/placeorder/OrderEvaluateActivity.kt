/*
 * Lets the user rate another user on an order with stars, text and pictures, then submit the
 * rating. InitView reads the order and user details from the intent and wires the rating bar, the
 * submit button and the picture list. Chosen pictures arrive in onActivityResult and go to a
 * separate PicUploadPresenter, whose result comes back to setPicList and fills the URL lists. The
 * submit button sends everything through the DrawBackPresenter, and appDrawBackWaitConfirmSuccess
 * broadcasts an event and closes the screen.
 */
package com.melnenia.im.ui.activity.placeorder

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.melnenia.im.base.EventBean
import com.melnenia.im.base.ImApplicaion
import com.melnenia.im.base.ImBaseActivity
import com.melnenia.im.bean.DisputeBean
import com.melnenia.im.bean.EvaluateDetailBean
import com.melnenia.im.bean.OrderCancelReasonBean
import com.melnenia.im.bean.http.HttpBean
import com.melnenia.im.bean.http.PicUploadStatusBean
import com.melnenia.im.databinding.ActivityOrderEvaluteBinding
import com.melnenia.im.mvp.contract.DrawBackContract
import com.melnenia.im.mvp.contract.PicUploadContract
import com.melnenia.im.mvp.presenter.DrawBackPresenter
import com.melnenia.im.mvp.presenter.PicUploadPresenter
import com.melnenia.im.utils.RecyclerViewUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class OrderEvaluateActivity : ImBaseActivity<DrawBackPresenter>(),PicUploadContract.View,DrawBackContract.View {

    lateinit var binding : ActivityOrderEvaluteBinding
    lateinit var orderId:String
    lateinit var orderType:String
    lateinit var userId:String
    lateinit var userName:String
    lateinit var picUploadPresenter : PicUploadPresenter

    /**
     * Set only by the rating bar listener; it stays 0 until the user touches the bar.
     */
    var starGrade:Int = 0
    private val listUrl : MutableList<String> = arrayListOf()
    private val imgLIist:MutableList<String> = arrayListOf()
    override fun returnPresenter(): DrawBackPresenter {
       return DrawBackPresenter()
    }

    /**
     * The rating label is chosen by orderType: "1" gives the service-attitude label, and any other
     * value gives the behaviour label.
     */
    override fun InitView() {
        super.InitView()
        binding = ActivityOrderEvaluteBinding.inflate(layoutInflater)
        setContentView( binding.root)

        orderId = intent.getStringExtra("orderId").toString()
        orderType = intent.getStringExtra("orderType").toString()
        userId = intent.getStringExtra("userId").toString()
        userName = intent.getStringExtra("userName").toString()
        Log.d("评价数据","$orderId $orderType  $userId  $userName")
        if(orderType == "1"){
            binding.text.text="服务态度"
        }else{
            binding.text.text="行为举止"
        }
        binding.evaluateName.text="请对“ $userName”评分"
        binding.titleView.TitleLeft.setOnClickListener {
            finish()
        }
        binding.titleView.TitleTxt.text = "发表评价"
        binding.toReleaseConfirm.setOnClickListener {
            //确认发表
            if(starGrade in 0..2)
            {
                //低分评价必须填写评价内容
                if(TextUtils.isEmpty(binding.editContent.text.toString())){
                    ToastUtil.toastShortMessage("请输入评价内容")
                    return@setOnClickListener
                }
            }

            // Sends the grade, order type, text and uploaded picture URLs, the current user's id
            // from shared preferences, the order id and the rated user's id from the intent.
            presenter.commitEvaluate(starGrade,orderType,binding.editContent.text.toString(),
                imgLIist,ImApplicaion.INSTANCE.spfUtils.getSpfString("userId"),orderId,userId)



        }

        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating ->
            Log.d("ratingBar", "rating:$rating")

            // toInt truncates, so 3.5 becomes 3 and shows 一般; a grade of 0 matches no branch and
            // leaves the label unchanged.
            starGrade = rating.toInt()
            when (starGrade) {
                1 -> binding.ratingBarResult.text = "非常差"
                2 -> binding.ratingBarResult.text = "差"
                3 -> binding.ratingBarResult.text = "一般"
                4 -> binding.ratingBarResult.text = "好"
                5 -> binding.ratingBarResult.text = "非常好"
            }
        }

        // This presenter is built and attached by hand with this view, the activity and
        // httpRequest, separate from the base presenter, and must be ready before loadPicSelete
        // and onActivityResult use it.
        picUploadPresenter = PicUploadPresenter()
        picUploadPresenter.attachView(this)
        picUploadPresenter.addActivity(thisActivity)
        picUploadPresenter.addHtHttpRequest(httpRequest)
        loadPicSelete()







    }
    private fun loadPicSelete(){
        //列表显示
        RecyclerViewUtils.getInstance()
            .picSeleteShow(
                thisActivity,
                binding.toReleaseRecyclerView,
                listUrl
            )
    }

    override fun setPicList2(listPic: MutableList<String>?) {
        TODO("Not yet implemented")
    }

    override fun setPicList(listPic: MutableList<PicUploadStatusBean>?) {
        if(listPic!=null && listPic.size!=0){
            // When at least one picture comes back, the last entry of listUrl is dropped before
            // the new URLs are added. imgLIist gets the same URLs with no removal, so imgLIist
            // holds only what is sent at submission.
            listUrl.removeAt(listUrl.size-1)
        }
        for(i in listPic!!){
            listUrl.add(i.picUrl)
            imgLIist.add(i.picUrl)
        }
        loadPicSelete()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 17 is handled. With RESULT_OK, a non-empty select_result list is
            // uploaded, and the result returns through setPicList.
            17 -> {
                if(resultCode == Activity.RESULT_OK){
                    val selectList = data!!.getStringArrayListExtra("select_result")
                    if(selectList!=null && selectList.size!=0){
                        picUploadPresenter.getPicList(selectList)
                    }
                }
            }
        }
    }




    override fun getDrawBackListSuccess(orderCancelReasonBean: OrderCancelReasonBean?) {
        TODO("Not yet implemented")
    }

    override fun getDisputeSuccess(disputeBean: DisputeBean?) {
        TODO("Not yet implemented")
    }

    override fun appDrawBackWaitConfirmSuccess(httpBean: HttpBean?) {
        // Posts CONFRIM_USER_SUCCESS on the default EventBus for subscribers, then shows the
        // success toast and finishes.
        EventBus.getDefault().post(EventBean.CONFRIM_USER_SUCCESS)

        ToastUtil.toastShortMessage("评价成功")
        finish()

    }

    override fun getEvaluateDetailSuccess(evaluateDetailBean: EvaluateDetailBean?) {
        TODO("Not yet implemented")
    }
}
