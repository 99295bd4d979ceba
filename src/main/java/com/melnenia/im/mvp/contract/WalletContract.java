/*
 * Wallet contract covering balance info, withdrawal options, withdrawal, paged transaction
 * records, order deletion and closing, a combo list, and bank card lookup and binding. Every
 * Presenter request except closeOrder has a matching View success callback. Every callback except
 * deleteOrderSuccess carries a result bean. accountWithDraw takes the amount as a double together
 * with a cashOutId.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.CardInfoBean;
import com.melnenia.im.bean.ComboBean;
import com.melnenia.im.bean.CrashOutBean;
import com.melnenia.im.bean.CrashOutInfoBean;
import com.melnenia.im.bean.WalletInfoBean;
import com.melnenia.im.bean.WalletRecordBean;
import com.melnenia.im.bean.http.HttpBean;

public interface WalletContract {

    interface View {

        void getWalletInfoSuccess(WalletInfoBean bean);

        void getCrashOutInfoSuccess(CrashOutInfoBean bean);

        void accountWithDrawSuccess(CrashOutBean bean);

        void getWalletRecordSuccess(WalletRecordBean bean);

        void deleteOrderSuccess();

        void getComboListSuccess(ComboBean bean);

        void getCardNameSuccess(CardInfoBean bean);

        void bindBankCardSuccess(HttpBean bean);
    }

    interface Presenter {
        void getWalletInfo();

        void getCrashOutInfo();

        void accountWithDraw(double orderPrices, int cashOutId);

        void getWalletRecord(int page, int pageSize);

        void deleteOrder(String orderId);

        void closeOrder(String orderId);

        void getComboList();

        void getCardName(String bankCardNumber);

        /**
         * Takes the same card number used by getCardName, plus a bankCode string.
         */
        void bindBankCard(String bankCardNumber, String bankCode);
    }
}
