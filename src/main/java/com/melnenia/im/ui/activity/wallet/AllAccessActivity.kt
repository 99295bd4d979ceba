/*
 * Shows a wallet screen with three balances (coin, reward and commission) fetched through
 * WalletPresenter, and sends taps on to the detail, invest, withdraw, invite and bank-card
 * screens. initData registers with EventBus and asks the presenter for wallet info.
 * getWalletInfoSuccess stores the reply in walletInfo and fills the three counters, and a posted
 * "investSuccess" or "exchangeSuccess" string asks for the info again. walletInfo is the state
 * shared by onClick and checkAccountInfo, so most taps do nothing until the first non-null reply
 * has arrived.
 */
package com.melnenia.im.ui.activity.wallet

import android.content.Intent
import android.view.View

import com.melnenia.im.R
import com.melnenia.im.base.ImApplicaion
import com.melnenia.im.base.ImBaseActivity
import com.melnenia.im.bean.CardInfoBean
import com.melnenia.im.bean.ComboBean
import com.melnenia.im.bean.CrashOutBean
import com.melnenia.im.bean.CrashOutInfoBean
import com.melnenia.im.bean.WalletInfoBean
import com.melnenia.im.bean.WalletRecordBean
import com.melnenia.im.bean.http.HttpBean
import com.melnenia.im.databinding.ActivityAllAccessBinding
import com.melnenia.im.mvp.contract.WalletContract
import com.melnenia.im.mvp.presenter.WalletPresenter
import com.melnenia.im.ui.activity.WebViewActivity
import com.melnenia.im.ui.activity.certification.CertificationActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as its own click listener and as the view for WalletPresenter, whose results come back
 * through the WalletContract.View callbacks below.
 */
class AllAccessActivity: ImBaseActivity<WalletPresenter>(),View.OnClickListener,WalletContract.View {
    override fun returnPresenter(): WalletPresenter {
        return WalletPresenter()
    }
    lateinit var binding: ActivityAllAccessBinding
    /**
     * Assigned only in getWalletInfoSuccess, so it stays uninitialized until a non-null reply
     * arrives; the guard at the top of onClick keeps taps from reading it before then.
     */
    lateinit var walletInfo: WalletInfoBean.DataBean
    override fun InitView() {
        super.InitView()
        binding = ActivityAllAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every view registered here goes to onClick, which dispatches on the view id.
        binding.coin.setOnClickListener(this)
        binding.rlReWard.setOnClickListener(this)
        binding.rlCommission.setOnClickListener(this)
        binding.tvCarshOutReward.setOnClickListener(this)
        binding.tvInvest.setOnClickListener(this)
        binding.tvCarshOutcommission.setOnClickListener(this)
        binding.inviteLogo.setOnClickListener(this)
        binding.titleView.TitleLeft.setOnClickListener(this)
        binding.titleView.TitleRight.setOnClickListener(this)
        binding.titleView.TitleTxt.setText("钱包")
        // The right title button is made visible so it can serve as the bank-card entry handled
        // under R.id.TitleRight.
        binding.titleView.TitleRight.visibility = View.VISIBLE
        binding.titleView.TitleRightView.setText("银行卡")
        binding.titleView.TitleRightView.setTextColor(resources.getColor(R.color.txtColorHint66))
    }

    override fun initData() {
        super.initData()
        // Registration here is paired with unregister in onDestroy, so posted strings stop
        // reaching the activity once it is destroyed.
        EventBus.getDefault().register(this)
        getPresenter().getWalletInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(info: String) {
        // Only these two strings cause a reload; any other String posted on the bus is ignored,
        // and delivery is on the main thread.
        if ((info == "investSuccess") || (info == "exchangeSuccess")){
            getPresenter().getWalletInfo()
        }

    }
    override fun onClick(v: View?) {
        // Back and invite are the only taps that work before walletInfo loads, because neither
        // branch reads it; every other tap returns here.
        if (!::walletInfo.isInitialized && v?.id != R.id.TitleLeft && v?.id != R.id.inviteLogo) return
        when (v?.id) {
            //币余额
            R.id.coin ->{
                // The three balance rows open the same WalletActivity and differ only in
                // WALLET_TYPE (1 coin, 2 reward, 3 commission) and in which balance and tips pair
                // is passed as strings.
                val intent = Intent(this,WalletActivity::class.java)
                intent.putExtra("balance",walletInfo.balance.toString())
                intent.putExtra("tips",walletInfo.tips.toString())
                intent.putExtra("WALLET_TYPE",1)
                startActivity(intent)
            }
            //奖励金
            R.id.rlReWard ->{
                val intent = Intent(this,WalletActivity::class.java)
                intent.putExtra("balance",walletInfo.rewardBalance.toString())
                intent.putExtra("tips",walletInfo.rewardTips.toString())
                intent.putExtra("WALLET_TYPE",2)
                startActivity(intent)
            }
            //佣金
            R.id.rlCommission ->{
                val intent = Intent(this,WalletActivity::class.java)
                intent.putExtra("balance",walletInfo.commissionBalance.toString())
                intent.putExtra("tips",walletInfo.commissionTips.toString())
                intent.putExtra("WALLET_TYPE",3)
                startActivity(intent)
            }
            //返回
            R.id.TitleLeft ->{
                finish()
            }
            //投资
            R.id.tvInvest ->{
                val intent = Intent(this,InvestActivity::class.java)
                // Unlike the balances, minRechargeCoin is passed without converting it to a
                // string.
                intent.putExtra("minPrice",walletInfo.minRechargeCoin)
                startActivity(intent)
            }
            //提现奖励
            R.id.tvCarshOutReward ->{
                // Withdrawal reuses WALLET_TYPE 2 and 3 from the balance rows, but the screen
                // opens only when checkAccountInfo returns true.
                if (checkAccountInfo()){
                    val intent = Intent(this,CrashOutActivity::class.java)
                    intent.putExtra("balance",walletInfo.rewardBalance.toString())
                    intent.putExtra("WALLET_TYPE",2)
                    startActivity(intent)
                }
            }
            //提现佣金
            R.id.tvCarshOutcommission ->{
                if (checkAccountInfo()){
                    val intent = Intent(this,CrashOutActivity::class.java)
                    intent.putExtra("balance",walletInfo.commissionBalance.toString())
                    intent.putExtra("WALLET_TYPE",3)
                    startActivity(intent)
                }
            }
            //邀请
            R.id.inviteLogo ->{
                // Built only from values cached in shared preferences under userId, userPhone and
                // registCacheSex, which is why this branch may run before wallet info loads.
                val url = "http://h5.app.example/InvitationFriends?userId=" +ImApplicaion.INSTANCE.spfUtils.getSpfString("userId") +
                        "&phone=" + ImApplicaion.INSTANCE.spfUtils.getSpfString("userPhone") +
                        "&sex=" + ImApplicaion.INSTANCE.spfUtils.getSpfInt("registCacheSex")
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            //银行卡管理
           R.id.TitleRight ->{
               // Bank-card management has the same requirement as withdrawal: the user must be
               // verified and must have a bound withdrawal account.
               if (checkAccountInfo()){
                   startActivity(Intent(thisActivity,BankCardManageActivity::class.java))
               }
           }

        }

    }

    override fun getWalletInfoSuccess(walletInfoBean: WalletInfoBean?) {
        // A null reply leaves walletInfo and the counters as they were; if the first load is null,
        // guarded taps stay inert until one of the two events triggers another load.
        if (walletInfoBean != null){
            walletInfo = walletInfoBean.data
            binding.coinCount.text = walletInfo.balance.toString()
            binding.rewardCount.text = walletInfo.rewardBalance.toString()
            binding.commission.text = walletInfo.commissionBalance.toString()
        }

    }

    override fun getWalletRecordSuccess(walletRecordBean: WalletRecordBean?) {
        TODO("Not yet implemented")
    }

    override fun getCrashOutInfoSuccess(crashOutInfoBean: CrashOutInfoBean?) {

    }

    override fun bindBankCardSuccess(httpBean: HttpBean?) {
        TODO("Not yet implemented")
    }

    override fun accountWithDrawSuccess(crashOutBean: CrashOutBean?) {
        TODO("Not yet implemented")
    }

    override fun getComboListSuccess(comboBean: ComboBean?) {
        TODO("Not yet implemented")
    }

    override fun deleteOrderSuccess() {
        TODO("Not yet implemented")
    }

    override fun getCardNameSuccess(cardInfoBean: CardInfoBean?) {
        TODO("Not yet implemented")
    }
    //账户检查
    fun checkAccountInfo(): Boolean{
        // Verification is checked first, so when both flags are false only the verification dialog
        // appears, and its confirm button opens CertificationActivity.
        if (!walletInfo.isVerify){
            ImApplicaion.INSTANCE.alertDialog(this).setShowMsg("请先完成实名认证")
                .setLeftButton(resources.getString(R.string.cacel),null)
                .setRightButton(resources.getString(R.string.confrim),object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        startActivity(Intent(thisActivity,CertificationActivity::class.java))
                    }

                }).show()
        }else if (!walletInfo.isIsBindWithdrawAccount){
            // Reached only when the user is verified but has no bound withdrawal account; confirm
            // opens BindAliActivity to bind one.
            ImApplicaion.INSTANCE.alertDialog(this).setShowMsg("请先绑到账卡")
                    .setLeftButton(resources.getString(R.string.cacel),null)
                    .setRightButton(resources.getString(R.string.confrim),object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val intent = Intent(this@AllAccessActivity,BindAliActivity::class.java)
                            startActivity(intent)
                        }

                    }).show()
        }
        // The result does not depend on the dialogs. For example, isVerify true and
        // isIsBindWithdrawAccount false shows the bind dialog and returns false, so the caller
        // starts nothing and the user must go through the dialog.
        if (walletInfo.isIsBindWithdrawAccount && walletInfo.isVerify){
            return true
        }
        return false
    }
}
