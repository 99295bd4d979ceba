/*
 * Shows the user's payout card. InitView inflates the layout, registers with EventBus, wires the
 * back and bind buttons, then asks WalletPresenter for cash-out info. The presenter answers
 * through getCrashOutInfoSuccess, which reveals the bank row with a masked card number. An
 * "investSuccess" string event, handled on the main thread, repeats the request so the row
 * refreshes. The EventBus registration made in InitView is undone in onDestroy.
 */
package com.melnenia.im.ui.activity.wallet

import android.content.Intent
import android.view.View

import com.melnenia.im.R
import com.melnenia.im.base.ImBaseActivity
import com.melnenia.im.bean.CardInfoBean
import com.melnenia.im.bean.ComboBean
import com.melnenia.im.bean.CrashOutBean
import com.melnenia.im.bean.CrashOutInfoBean
import com.melnenia.im.bean.WalletInfoBean
import com.melnenia.im.bean.WalletRecordBean
import com.melnenia.im.bean.http.HttpBean
import com.melnenia.im.databinding.ActivityBankCardManageBinding
import com.melnenia.im.mvp.contract.WalletContract
import com.melnenia.im.mvp.presenter.WalletPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BankCardManageActivity : ImBaseActivity<WalletPresenter>(), View.OnClickListener,
    WalletContract.View {
    /**
     * Set in InitView, so any read of it before InitView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBankCardManageBinding
    override fun returnPresenter(): WalletPresenter {
        return WalletPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun InitView() {
        super.InitView()
        binding = ActivityBankCardManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pairs with the unregister in onDestroy, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().register(this)
        binding.titleView.TitleTxt.text = "到账卡管理"
        binding.titleView.TitleLeft.setOnClickListener(this)
        binding.loginBtn.setOnClickListener(this)
        presenter.getCrashOutInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Only this exact string triggers a refetch, and any other String event is ignored.
        if (event == "investSuccess") {
            presenter.getCrashOutInfo()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.TitleLeft -> {
                finish()
            }
            R.id.loginBtn -> {
                // The bind button opens BindAliActivity, and this screen refetches only when an
                // "investSuccess" event arrives.
                startActivity(Intent(this, BindAliActivity::class.java))
            }
        }
    }

    override fun getWalletInfoSuccess(walletInfoBean: WalletInfoBean?) {
        TODO("Not yet implemented")
    }

    override fun getCardNameSuccess(cardInfoBean: CardInfoBean?) {
        TODO("Not yet implemented")
    }

    override fun getComboListSuccess(comboBean: ComboBean?) {
        TODO("Not yet implemented")
    }

    override fun getWalletRecordSuccess(walletRecordBean: WalletRecordBean?) {
        TODO("Not yet implemented")
    }

    override fun accountWithDrawSuccess(crashOutBean: CrashOutBean?) {
        TODO("Not yet implemented")
    }

    override fun getCrashOutInfoSuccess(crashOutInfoBean: CrashOutInfoBean?) {
        // When data is null, the row keeps whatever visibility it already has, because nothing
        // here hides it again.
        if (crashOutInfoBean?.data != null) {
            binding.rlBank.visibility = View.VISIBLE
            // For bankCardNo "6222001234567890", the code below shows "**** **** **** 7890", so
            // bankCardNo needs at least four characters.
            binding.bankName.text = crashOutInfoBean.data.bankName
            // Mask the card number, showing only its last four digits
            binding.cardNumber.text =
                "**** **** **** ${crashOutInfoBean.data.bankCardNo.substring(
                    crashOutInfoBean.data.bankCardNo.length - 4,
                    crashOutInfoBean.data.bankCardNo.length
                )}"
        }
    }

    override fun bindBankCardSuccess(httpBean: HttpBean?) {
        TODO("Not yet implemented")
    }

    override fun deleteOrderSuccess() {
        TODO("Not yet implemented")
    }
}
