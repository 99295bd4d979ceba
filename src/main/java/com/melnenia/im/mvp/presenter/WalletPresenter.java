/*
 * Runs the wallet screen's network calls: balance, combo list, withdrawal info and records,
 * withdrawals, closing and deleting orders, and bank card lookup and binding. Most methods follow
 * the same path. They show LoadingDialog2 and send the request through the HttpInterfaceMethod
 * singleton with the request object from getHttpRequest. In the callback they dismiss the dialog,
 * parse the JSON with GsonCustom into a per-call bean and check its status code with IsNetSuccess.
 * A passing code hands the bean to the matching WalletContract.View callback, and any other code
 * toasts the bean's error message; closeOrder shows no dialog and never reaches the view.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.CustomeDialog.LoadingDialog2;
import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.CardInfoBean;
import com.melnenia.im.bean.ComboBean;
import com.melnenia.im.bean.CrashOutBean;
import com.melnenia.im.bean.CrashOutInfoBean;
import com.melnenia.im.bean.WalletInfoBean;
import com.melnenia.im.bean.WalletRecordBean;
import com.melnenia.im.bean.http.HttpBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.WalletContract;
import com.evdeto.GsonCustom;

public class WalletPresenter extends ImPresenter<WalletContract.View> implements WalletContract.Presenter {


    @Override
    public void getComboList() {

        // The dialog stays up until the callback dismisses it, and every exit path in the lambda
        // below reaches LoadingDialog2.cacel first.
        LoadingDialog2.show(getThisActivity());

        HttpInterfaceMethod
                .getInstance()
                .getComboList(getHttpRequest(), (Response) -> {


                    // An empty response dismisses the dialog and returns, so the view gets neither
                    // a success callback nor a toast.
                    if (Utils.isEmpty(Response)) { LoadingDialog2.cacel(); return; }

                    final ComboBean httpBean = GsonCustom.Gson(getThisActivity(), Response, ComboBean.class);

                    // In this call the dialog is dismissed after parsing rather than before, so it
                    // is already gone by the null check below.
                    LoadingDialog2.cacel();

                    if (httpBean == null) return;

                    // The branch depends only on the boolean from IsNetSuccess; the activity is
                    // passed along with the status code.
                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), httpBean.getStatusCode())) {

                        getView().getComboListSuccess(httpBean);

                    } else {

                        // On a failing status the user sees the server's error text, and the view
                        // is not told.
                        Utils.Toast(httpBean.getErrorMessage());
                    }

                });
    }

    /**
     * Fetches the balance through getBalanceInfo and hands the parsed WalletInfoBean to
     * getWalletInfoSuccess.
     */
    @Override
    public void getWalletInfo() {

        LoadingDialog2.show(getThisActivity());

        HttpInterfaceMethod
                .getInstance()
                .getBalanceInfo(getHttpRequest(), (Response) -> {


                    if (Utils.isEmpty(Response)) { LoadingDialog2.cacel(); return; }

                    LoadingDialog2.cacel();

                    final WalletInfoBean httpBean = GsonCustom.Gson(getThisActivity(), Response, WalletInfoBean.class);

                    if (httpBean == null) return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), httpBean.getStatusCode())) {

                        getView().getWalletInfoSuccess(httpBean);

                    } else {

                        Utils.Toast(httpBean.getErrorMessage());
                    }

                });
    }

    /**
     * Fetches withdrawal details and passes the parsed CrashOutInfoBean to getCrashOutInfoSuccess.
     */
    @Override
    public void getCrashOutInfo() {

        LoadingDialog2.show(getThisActivity());

        HttpInterfaceMethod
                .getInstance()
                .getCrashOutInfo(getHttpRequest(), (Response) -> {


                    if (Utils.isEmpty(Response)) { LoadingDialog2.cacel(); return; }

                    LoadingDialog2.cacel();

                    final CrashOutInfoBean httpBean = GsonCustom.Gson(getThisActivity(), Response, CrashOutInfoBean.class);

                    if (httpBean == null) return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), httpBean.getStatusCode())) {

                        getView().getCrashOutInfoSuccess(httpBean);

                    } else {

                        Utils.Toast(httpBean.getErrorMessage());
                    }

                });
    }

    /**
     * pageIndex and pageSize go to the request unchanged, so paging is left to the caller and the
     * server, and each page arrives as its own WalletRecordBean.
     */
    @Override
    public void getWalletRecord(int pageIndex, int pageSize) {


        LoadingDialog2.show(getThisActivity());

        HttpInterfaceMethod
                .getInstance()
                .getAccountRecord(getHttpRequest(), pageIndex, pageSize, (Response) -> {


                    if (Utils.isEmpty(Response)) { LoadingDialog2.cacel(); return; }

                    LoadingDialog2.cacel();


                    final WalletRecordBean httpBean = GsonCustom.Gson(getThisActivity(), Response, WalletRecordBean.class);

                    // This request and getComboList stop on a bean that failed to parse. In
                    // that case neither the view nor the toast is reached.
                    if (httpBean == null) return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), httpBean.getStatusCode())) {

                        getView().getWalletRecordSuccess(httpBean);

                    } else {

                        Utils.Toast(httpBean.getErrorMessage());
                    }

                });
    }

    /**
     * money and value are forwarded exactly as given; nothing in this method checks them, so any
     * limits rest with the caller or the server.
     */
    @Override
    public void accountWithDraw(double money, int value) {

        LoadingDialog2.show(getThisActivity());

        HttpInterfaceMethod
                .getInstance()
                .accountWithDraw(getHttpRequest(), money, value, (Response) -> {


                    if (Utils.isEmpty(Response)) { LoadingDialog2.cacel(); return; }

                    LoadingDialog2.cacel();

                    final CrashOutBean httpBean = GsonCustom.Gson(getThisActivity(), Response, CrashOutBean.class);

                    if (httpBean == null) return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), httpBean.getStatusCode())) {

                        getView().accountWithDrawSuccess(httpBean);

                    } else {

                        Utils.Toast(httpBean.getErrorMessage());
                    }

                });
    }

    /**
     * Sends the close request without showing a loading dialog, so the callback has nothing to
     * dismiss.
     */
    @Override
    public void closeOrder(String orderNo) {

        HttpInterfaceMethod
                .getInstance()
                .closeOrder(getHttpRequest(), orderNo, Response -> {

                    if (Utils.isEmpty(Response)) return;

                });
    }

    /**
     * Deletes an account record by order number; the reply is parsed as a plain HttpBean because
     * only its status code and error message are read, and deleteOrderSuccess takes no argument.
     */
    @Override
    public void deleteOrder(String orderNo) {

        LoadingDialog2.show(getThisActivity());

        HttpInterfaceMethod
                .getInstance()
                .deleteAccountRecord(getHttpRequest(), orderNo, Response -> {

                    if (Utils.isEmpty(Response)) { LoadingDialog2.cacel(); return; }


                    LoadingDialog2.cacel();

                    final HttpBean httpBean = GsonCustom.Gson(getThisActivity(), Response, HttpBean.class);

                    if (httpBean == null) return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), httpBean.getStatusCode())) {

                        getView().deleteOrderSuccess();

                    } else {

                        Utils.Toast(httpBean.getErrorMessage());
                    }

                });
    }

    /**
     * Looks up information for the given card string and passes the parsed CardInfoBean to
     * getCardNameSuccess.
     */
    @Override
    public void getCardName(String card) {


        LoadingDialog2.show(getThisActivity());

        HttpInterfaceMethod
                .getInstance()
                .getCardInfo(getHttpRequest(), card, (Response) -> {


                    if (Utils.isEmpty(Response)) { LoadingDialog2.cacel(); return; }

                    LoadingDialog2.cacel();

                    final CardInfoBean httpBean = GsonCustom.Gson(getThisActivity(), Response, CardInfoBean.class);

                    if (httpBean == null) return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), httpBean.getStatusCode())) {

                        getView().getCardNameSuccess(httpBean);

                    } else {

                        Utils.Toast(httpBean.getErrorMessage());
                    }

                });
    }

    /**
     * Sends the card and cardName together; on success the view receives the plain HttpBean rather
     * than a dedicated bean.
     */
    @Override
    public void bindBankCard(String card, String cardName) {


        LoadingDialog2.show(getThisActivity());

        HttpInterfaceMethod
                .getInstance()
                .bindBankCard(getHttpRequest(), card, cardName, (Response) -> {


                    if (Utils.isEmpty(Response)) { LoadingDialog2.cacel(); return; }

                    LoadingDialog2.cacel();

                    final HttpBean httpBean = GsonCustom.Gson(getThisActivity(), Response, HttpBean.class);

                    if (httpBean == null) return;

                    if (HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), httpBean.getStatusCode())) {

                        getView().bindBankCardSuccess(httpBean);

                    } else {

                        Utils.Toast(httpBean.getErrorMessage());
                    }

                });

    }
}
