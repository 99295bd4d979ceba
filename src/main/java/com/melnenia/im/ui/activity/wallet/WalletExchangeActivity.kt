/*
 * Converts a wallet balance between two currencies, taking the direction from the WALLET_TYPE
 * extra: 1 takes one direction and any other value takes the other. InitView binds the layout,
 * sets labels for the direction, installs a watcher that previews the converted amount, and asks
 * the presenter for the rate with queryExchange1. queryExchangeSuccess stores that rate in scale,
 * which the preview for non-1 types needs before it can show a figure. The confirm button checks
 * the entry against balance, shows a dialog, and sends exchangeCoin only from its right button;
 * exchangeCoinSuccess then posts an event and closes the screen.
 */
package com.melnenia.im.ui.activity.wallet

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.melnenia.im.R
import com.melnenia.im.base.ImApplicaion
import com.melnenia.im.base.ImBaseActivity
import com.melnenia.im.bean.MessagePushConfigBean
import com.melnenia.im.bean.WalletExchangeBean
import com.melnenia.im.databinding.ActivityWalletExchangeBinding
import com.melnenia.im.mvp.contract.MessagePushContract
import com.melnenia.im.mvp.presenter.MessagePushPresenter
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class WalletExchangeActivity: ImBaseActivity<MessagePushPresenter>(),MessagePushContract.View {
    lateinit var binding:ActivityWalletExchangeBinding
    /**
     * Filled from the "balance" extra; it is shown in coinCount and is the upper limit the confirm
     * button checks against.
     */
    lateinit var balance:String
    /**
     * Assigned only in queryExchangeSuccess, so it stays uninitialized until the rate arrives; the
     * watcher tests isInitialized before reading it.
     */
    lateinit var scale:String
    /**
     * Only 1 selects the first branch; the default 0 and every other value take the else branches.
     */
    var walletType:Int = 0
    override fun returnPresenter(): MessagePushPresenter {
        return MessagePushPresenter()
    }

    override fun InitView() {
        super.InitView()

        binding=ActivityWalletExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        walletType=intent.getIntExtra("WALLET_TYPE",0)
        balance=intent.getStringExtra("balance").toString()
        binding.coinCount.text=balance
        binding.titleView.TitleLeft.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })
        if (walletType==1){    //福币兑换酬金
            binding.titleView.TitleTxt.setText("福币兑换酬金")
            binding.proportion.text="福币:酬金=1:1，即1福币可兑换1酬金"
            binding.coinName.setText("当前有福币")
            binding.coinLogo.setImageDrawable(resources.getDrawable(R.mipmap.logo_coin))
            binding.etCoinCount.hint="请输入兑换数"
        }else{                 //酬金兑换福币
            binding.coinLogo.setImageDrawable(resources.getDrawable(R.mipmap.coin_choujin))
            binding.titleView.TitleTxt.setText("酬金兑换福币")
            binding.coinName.setText("当前有酬金")
            binding.etCoinCount.hint="请输入20的整数倍"
        }
        binding.etCoinCount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable) {
                // Empty input hides the preview row instead of parsing anything.
                if (s.length>0){
                    binding.llUseable.visibility=View.VISIBLE
                    // For type 1 the rate is 1:1, so the typed text is echoed as the preview
                    // amount.
                    if (walletType==1){
                        binding.coinUseable.setText("可兑换为酬金")
                        binding.coinUseableCount.setText(s)
                    }else{
                        // Other types preview only multiples of 20 once scale is known: input 40
                        // with scale "0.5" gives 40 × 0.5 = 20.0, shown as 20 after toInt
                        // truncation, while input 30 prompts for a multiple of 20.
                        if (s.toString().toLong() % 20==0L && this@WalletExchangeActivity::scale.isInitialized){
                            binding.coinUseable.setText("可兑换为福币")
                            val money=s.toString().toDouble()*(scale).toDouble()
                            binding.coinUseableCount.setText(money.toInt().toString())
                            binding.text.setText("个")
                        }else{
                            binding.text.setText("")
                            binding.coinUseable.setText("")
                            binding.coinUseableCount.setText("请输入20的整数倍")
                        }
                    }
                }else{
                    binding.llUseable.visibility=View.GONE
                }
            }
        })
        // Requests the rate at startup; the result arrives later in queryExchangeSuccess.
        presenter.queryExchange1(walletType)
        binding.loginBtn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Checks run in order: empty input returns silently, then a zero or negative
                // amount, then an amount above balance, and each of these ends the click before
                // any dialog opens.
                if (TextUtils.isEmpty(binding.etCoinCount.text.toString())){
                   return
                }
                if (binding.etCoinCount.text.toString().toLong() <= 0){
                    ToastUtil.toastLongMessage("兑换数量不正确")
                    return
                }
                if (binding.etCoinCount.text.toString().toLong() > balance.toLong()){
                    ToastUtil.toastLongMessage("兑换数量不正确")
                    return
                }
                if (!TextUtils.isEmpty(binding.etCoinCount.text.toString())) {
                    val astr=if (walletType==1){
                        "确定将福币兑换为酬金吗？"
                    }else{
                        "确定将酬金兑换为福币吗"
                    }
                    // Nothing is sent until the dialog's right button is tapped; the left button
                    // gets a null listener.
                    ImApplicaion.INSTANCE.alertDialog(thisActivity as Context)
                            .setTitle(resources.getString(R.string.alerdailogTitle))
                            .setShowMsg(astr)
                            .setRightButton("确定",object :View.OnClickListener{
                                override fun onClick(p0: View?) {
                                    // The amount is read from the field again at the moment of
                                    // confirmation and passed as an Int.
                                    presenter.exchangeCoin(walletType,binding.etCoinCount.text.toString().toInt())
                                }
                            })
                            .setLeftButton(resources.getString(R.string.cacel),null).show()
                }else{
                    ToastUtil.toastLongMessage("请输入兑换数量")
                }
            }
        })
    }
    override fun initData() {
        super.initData()
    }


    override fun queryMessagePushConfigSuccess(bean: MessagePushConfigBean) {
        TODO("Not yet implemented")
    }

    override fun modifyMessagePushSuccess() {
        TODO("Not yet implemented")
    }

    /**
     * A response with null data leaves both the proportion text and scale unchanged, so the
     * preview for non-1 types keeps prompting.
     */
    override fun queryExchangeSuccess(bean: WalletExchangeBean) {
        if (bean.data!=null){
            binding.proportion.setText(bean.data.tips)
            scale=bean.data.scale.toString()
        }
    }
    override fun exchangeCoinSuccess() {
        ToastUtil.toastShortMessage("兑换成功")
        // Posts the string on the default EventBus so other subscribers can react to the exchange;
        // finish then closes this screen.
        EventBus.getDefault().post("investSuccess")
        finish()
    }

}
