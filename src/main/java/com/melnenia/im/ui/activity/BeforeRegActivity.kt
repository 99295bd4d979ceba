/*
 * Shows the first registration step: a phone field, an agreement checkbox and a protocol line with
 * two tappable links. Pressing the button checks that the phone is not empty and that the
 * agreement is ticked, then asks the presenter whether that phone already has an account. The
 * answer comes back in setCheckUserSuccess. A new number opens RegistActivity with request code
 * 1000, and returning with RESULT_OK clears the field. A known number opens a dialog to retype or
 * go to LoginActivity.
 */
package com.melnenia.im.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View

import com.melnenia.im.R
import com.melnenia.im.base.ImApplicaion
import com.melnenia.im.base.ImBaseActivity
import com.melnenia.im.databinding.ActivityBeforeRegBinding
import com.melnenia.im.mvp.contract.UserContract
import com.melnenia.im.mvp.presenter.UserPresenter
import com.melnenia.im.utils.ImUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

class BeforeRegActivity : ImBaseActivity<UserPresenter>(), View.OnClickListener, UserContract.View {
    lateinit var binding: ActivityBeforeRegBinding

    /**
     * Holds the checkbox state; the activity toggles it and mirrors it into the checkbox's
     * isSelected.
     */
    private var isAgree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBeforeRegBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()
    }


    fun initView() {
        binding.registTitle.TitleLeft.setOnClickListener { finish() }


        // The protocol line is four resource strings joined in order. The span offsets below are
        // sums of their lengths, so changing a string's text moves the tappable ranges with it.
        val protocolAgreeString = SpannableString(
            resources.getString(R.string.ResistPassProtocol1) + resources.getString(R.string.ResistPassProtocol2) + resources.getString(
                R.string.ResistPassProtocol3
            ) + resources.getString(R.string.ResistPassProtocol4)
        )
        //设置部分文字点击事件
        val span1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ImUtils.toUserProtocol(this@BeforeRegActivity)
            }
        }

        // The first link covers exactly the second string. For example, if the first string has 5
        // characters and the second 6, the span covers [5, 11) and opens the user protocol. The
        // LinkMovementMethod set below is what lets the TextView deliver taps to it.
        protocolAgreeString.setSpan(
            span1, resources.getString(R.string.ResistPassProtocol1).length,
            resources.getString(R.string.ResistPassProtocol1)
                .length + resources.getString(R.string.ResistPassProtocol2).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        //设置部分文字点击事件
        val span2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ImUtils.toPrivacyProtocol(this@BeforeRegActivity)
            }
        }

        // The second link starts where the first ends and covers exactly the third string, for
        // example [11, 17) if the third string also has 6 characters. It opens the privacy
        // protocol.
        protocolAgreeString.setSpan(
            span2, resources.getString(R.string.ResistPassProtocol1)
                .length + resources.getString(R.string.ResistPassProtocol2).length,
            resources.getString(R.string.ResistPassProtocol1)
                .length + resources.getString(R.string.ResistPassProtocol2)
                .length + resources.getString(R.string.ResistPassProtocol3).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        //设置部分文字的颜色
        val span4: UnderlineSpan = object : UnderlineSpan() {
            // Colours both link ranges and turns off the underline, so the links differ from plain
            // text only by colour. The span covers strings two and three together.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.smsColor)
                ds.isUnderlineText = false
            }
        }
        protocolAgreeString.setSpan(
            span4, resources.getString(R.string.ResistPassProtocol1).length,
            resources.getString(R.string.ResistPassProtocol1).length + resources.getString(R.string.ResistPassProtocol2).length + resources.getString(
                R.string.ResistPassProtocol3
            ).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        //设置部分文字点击事件可用
        binding.registProtocolTxt.movementMethod = LinkMovementMethod.getInstance()

        binding.registProtocolTxt.text = protocolAgreeString
        binding.registProtocolCheck.setOnClickListener(this)

        binding.registBtn.setOnClickListener(this)

        //初始化状态
        binding.registProtocolCheck.isSelected = isAgree
    }


    /**
     * A single handler serves the checkbox and the button. Clicks are told apart by view id, and
     * any other id is ignored.
     */
    override fun onClick(p0: View?) {
        val id = p0?.id
        if (id == R.id.registProtocolCheck) {

            //协议勾选框点击
            isAgree = !isAgree
            binding.registProtocolCheck.isSelected = isAgree
        } else if (id == R.id.registBtn) {

            //校验
            if (TextUtils.isEmpty(binding.registPhone.text.toString())) {
                // The empty-phone check runs before the agreement check, so a user who has neither
                // filled the phone nor ticked the box sees only the phone message.
                ToastUtil.toastShortMessage("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a")
                return
            }

            if (!isAgree) {
                ToastUtil.toastShortMessage("\u8bf7\u540c\u610f\u534f\u8bae")
                return
            }


            //根据用户手机号查询用户是否存在
            val phone = binding.registPhone.text.toString()
            // No request is made until both checks pass. The result arrives asynchronously in
            // setCheckUserSuccess.
            presenter.checkUser(phone)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 must match the request code used when starting RegistActivity. Only a successful
        // return clears the phone, and a cancelled one keeps it.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            binding.registPhone.setText("")
        }
    }


    override fun returnPresenter(): UserPresenter {
        return UserPresenter()
    }


    /**
     * The phone is read again from the field at answer time, so the intent and dialog use whatever
     * the field holds then, not the value sent to checkUser.
     */
    override fun setCheckUserSuccess(isHas: Boolean) {
        if (!isHas) {
            val registIntent = Intent(this, RegistActivity::class.java)
            registIntent.putExtra("PHONE", binding.registPhone.text.toString())
            startActivityForResult(registIntent, 1000)
        } else {
            // The left button clears the field so another number can be entered. The right button
            // opens the login screen with the typed phone.
            ImApplicaion.INSTANCE.alertDialog(thisActivity)
                .setTitle(resources.getString(R.string.alerdailogTitle))
                .setShowMsg(resources.getString(R.string.ResistUserIsHas1).toString() + binding.registPhone.text.toString() + resources.getString(
                    R.string.ResistUserIsHas2))
                .setLeftButton(resources.getString(R.string.ResistUserAgainInput)) { binding.registPhone.setText("") }
                .setRightButton(
                    resources.getString(R.string.ResistUserToLogin)
                ) {
                    // The phone goes under the key "smsPhone", while the registration screen
                    // receives it under "PHONE".
                    val loginintent = Intent(thisActivity, LoginActivity::class.java)
                    loginintent.putExtra(
                        "smsPhone",
                        binding.registPhone.text.toString()
                    )
                    startActivity(loginintent)
                }.show()
        }
    }

    override fun setRegistSuccess() {
        TODO("Not yet implemented")
    }

    override fun setForgetPassSuccess() {
        TODO("Not yet implemented")
    }

    override fun sureModifyPhoneSuccess() {
        TODO("Not yet implemented")
    }

    override fun bindAliAccountSuccess() {
        TODO("Not yet implemented")
    }

    override fun smsModifyMobileSuccess() {
        TODO("Not yet implemented")
    }
}
