/*
 * Screen for binding a bank card. Real name and ID number fields are prefilled from the user info
 * cached in the application. When the card field loses focus holding at least 16 characters, the
 * presenter looks the card up. getCardNameSuccess fills in the bank name and keeps the result. The
 * confirm button then sends the card number and the card BIN from that result to bindBankCard. On
 * success the screen posts "investSuccess" on EventBus and closes; it also closes when it receives
 * "bindSuccess".
 */
package com.melnenia.im.ui.activity.wallet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.MelleMex.Utils.Utils;
import com.google.common.base.Strings;
import com.melnenia.im.R;
import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.base.ImBaseActivity;
import com.melnenia.im.bean.CardInfoBean;
import com.melnenia.im.bean.ComboBean;
import com.melnenia.im.bean.CrashOutBean;
import com.melnenia.im.bean.CrashOutInfoBean;
import com.melnenia.im.bean.WalletInfoBean;
import com.melnenia.im.bean.WalletRecordBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.bean.http.UserInfoBean;
import com.melnenia.im.databinding.ActivityBindAliBinding;
import com.melnenia.im.mvp.contract.WalletContract;
import com.melnenia.im.mvp.presenter.WalletPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindAliActivity extends ImBaseActivity<WalletPresenter> implements WalletContract.View, View.OnClickListener {
    private ActivityBindAliBinding binding;
    /**
     * The last successful card lookup, set only by getCardNameSuccess and cleared by modifyBank.
     * The confirm button sends nothing while it is null.
     */
    private CardInfoBean cardInfoBean;

    @Override
    protected void InitView() {
        super.InitView();
        binding = ActivityBindAliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String nickName = getIntent().getStringExtra("realName");
        String idNumber = getIntent().getStringExtra("idNumber");
        int type = getIntent().getIntExtra("type", -1);

       // Fills etRealName with the real name and etAliPayAccount with the ID number from cached
       // user info. getCrashOutInfoSuccess later overwrites both from its own data.
       final UserInfoBean.DataBean dataBean = ImApplicaion.INSTANCE.getUserInfoBean(thisActivity);
        binding.etRealName.setText(dataBean.getRealName());
        binding.etAliPayAccount.setText(dataBean.getIdNumber());


        binding.titleView.TitleLeft.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.llOutSide.setOnClickListener(this);
        binding.etBankCard.setOnClickListener(this);
        binding.etBankName.setOnClickListener(this);
        binding.modifyBank.setOnClickListener(this);


        // Registration is needed for onEvent to receive posts. onDestroy removes it.
        EventBus.getDefault().register(thisActivity);

        binding.etBankCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.d("onFocusChange", hasFocus + "  " + binding.etBankCard.getText().toString().length());
                // Lookup runs only as focus leaves the field. For example, 15 digits trigger no
                // request and leave the bank name as it was; 16 or more call getCardName with the
                // full text.
                if (!hasFocus && binding.etBankCard.getText().toString().length() >= 16) {

                        getPresenter().getCardName(binding.etBankCard.getText().toString());

                }
            }
        });

        binding.etBankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        // Only "bindSuccess" closes the screen. The "investSuccess" this class posts itself also
        // arrives here and is ignored.
        if (message.equals("bindSuccess")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public WalletPresenter returnPresenter() {
        return new WalletPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TitleLeft:
                finish();
                break;
            // Clears both fields and makes the card field editable again. The earlier lookup
            // result in cardInfoBean is cleared too.
            case R.id.modifyBank:
                binding.etBankCard.setFocusableInTouchMode(true);
                binding.etBankCard.setFocusable(true);
                binding.etBankName.setText("");
                binding.etBankCard.setText("");
                cardInfoBean = null;
                break;
            case R.id.etBankName:
            case R.id.llOutSide:
                // Making the card field unfocusable drops its focus if it had it, which fires the
                // focus listener above and so may start a lookup.
                binding.etBankCard.setFocusableInTouchMode(false);
                binding.etBankCard.setFocusable(false);
                break;
            case R.id.etBankCard:
                // Tapping the card field makes it focusable again so it can be edited.
                binding.etBankCard.setFocusableInTouchMode(true);
                binding.etBankCard.setFocusable(true);
                break;

            case R.id.loginBtn:
                // Both fields must be filled in. If no lookup has succeeded since the card field
                // was last cleared, cardInfoBean is null and the tap does nothing, with no message.
                if (!TextUtils.isEmpty(binding.etBankCard.getText().toString()) &&
                        !TextUtils.isEmpty(binding.etBankName.getText().toString())) {

                    if (cardInfoBean != null)
                        getPresenter().bindBankCard(binding.etBankCard.getText().toString(), cardInfoBean.getData().getCardBin());

                } else {
                    // Shown when either the card number or the bank name is empty.
                    Utils.Toast(getResources().getString(R.string.name_not_empty));
                }

                break;
        }
    }


    /**
     * Masks a name, returning "" for null or empty input and a single character unchanged. Two
     * characters keep the first, so "Al" becomes "A*". Longer names keep the first and last, so
     * "Tom" becomes "T*m".
     */
    private String changeName(String name) {
        if (name != null && !name.isEmpty()) {
            char[] c = name.toCharArray();
            String str = null;
            if (c.length == 1) {

                str = name;
            }
            if (c.length == 2) {
                str = name.replaceFirst(name.substring(1), "*");

            } else if (c.length > 2) {
                str = name.replaceAll(name.substring(1, c.length - 1), "*");

            }
            return str;
        }
        return "";
    }

    /**
     * Masks an ID number by keeping the first four and last four word characters. A 15-character
     * value gets six stars between them and an 18-character value gets nine. Any other length, or
     * null or empty input, is returned as given.
     */
    private static String desensitizedIdNumber(String IdNumber) {
        String idcode = IdNumber;
        if (!Strings.isNullOrEmpty(idcode)) {
            if (idcode.length() == 15) {
                idcode = idcode.replaceAll("(\\w{4})\\w*(\\w{4})", "$1******$2");
            }
            if (idcode.length() == 18) {
                idcode = idcode.replaceAll("(\\w{4})\\w*(\\w{4})", "$1*********$2");
            }
        }

        return idcode;
    }

    @Override
    public void getWalletInfoSuccess(WalletInfoBean walletInfoBean) {

    }

    @Override
    public void getWalletRecordSuccess(WalletRecordBean walletRecordBean) {

    }

    @Override
    public void getCrashOutInfoSuccess(CrashOutInfoBean walletInfoBean) {
        CrashOutInfoBean.DataBean dataBean = walletInfoBean.getData();
        // The modify button is hidden once wallet data arrives.
        binding.modifyBank.setVisibility(View.GONE);


        // A null or empty card number counts as no card bound and gives the bind title; anything
        // else gives the change title.
        if (dataBean.getBankCardNo() == null || "".equals(dataBean.getBankCardNo())) {
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.bind_ali_account));

        } else {
            binding.titleView.TitleTxt.setText(getResources().getString(R.string.change_ali_account));

        }


        binding.etRealName.setText(dataBean.getRealName());
        binding.etAliPayAccount.setText(dataBean.getIdNumber());

    }

    @Override
    public void accountWithDrawSuccess(CrashOutBean crashOutBean) {

    }

    @Override
    public void deleteOrderSuccess() {

    }

    @Override
    public void getComboListSuccess(ComboBean comboBean) {

    }

    @Override
    public void getCardNameSuccess(CardInfoBean cardInfoBean) {
        // A response without data leaves the bank name and any earlier lookup result in place.
        if (cardInfoBean.getData() != null) {
            CardInfoBean.DataBean dataBean = cardInfoBean.getData();
            binding.etBankName.setText(dataBean.getBankName());
            this.cardInfoBean = cardInfoBean;
        }
    }

    @Override
    public void bindBankCardSuccess(HttpBean httpBean) {
        Utils.Toast("绑定成功");
        // Other EventBus subscribers receive this post; this class's own onEvent ignores it.
        EventBus.getDefault().post("investSuccess");
        finish();
    }
}
