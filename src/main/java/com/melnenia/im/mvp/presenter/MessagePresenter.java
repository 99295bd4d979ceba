/*
 * Loads message-centre data without a loading dialog: an overview of three categories and paged
 * lists by type and subtype. It also sends two requests whose replies are not handled. Empty or
 * unparseable replies are dropped silently, and a failed status code shows the server's error
 * message.
 */
package com.melnenia.im.mvp.presenter;

import com.MelleMex.Utils.Utils;
import com.melnenia.im.base.ImPresenter;
import com.melnenia.im.bean.http.MessageBean;
import com.melnenia.im.bean.http.MessageOverViewBean;
import com.melnenia.im.http.HttpInterfaceMethod;
import com.melnenia.im.mvp.contract.MessageContract;
import com.evdeto.GsonCustom;

public class MessagePresenter extends ImPresenter<MessageContract.View> implements MessageContract.Presenter{
    @Override
    public void getMessageOverView(MessageContract.MessageOverView overView) {

        // Results go to the overView callback passed in, not to the view, so the caller decides
        // where the counts land.
        HttpInterfaceMethod.getInstance().messageOverview(getHttpRequest(), response -> {
            if(Utils.isEmpty(response)) return;

            MessageOverViewBean bean = GsonCustom.Gson(getThisActivity(), response, MessageOverViewBean.class);

            if(bean == null) return;

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                // The arguments run interaction, then apply, then system, each as its unread count
                // followed by its last title.
                overView.setMessageOverview(
                        bean.getData().getInteractUnreadCount(),
                        bean.getData().getInteractLastTitle(),
                        bean.getData().getApplyUnreadCount(),
                        bean.getData().getApplyLastTitle(),
                        bean.getData().getSystemUnreadCount(),
                        bean.getData().getSystemLastTitle());
            } else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void getMessageList() {

        // The page number, type and subtype are all read from the view at the time of the call.
        HttpInterfaceMethod.getInstance().messageList(getHttpRequest(), getView().getPageNum(), getView().getMeessageType(), getView().getMessageSubType(), response -> {
            // Load-more is finished before any check, so the list leaves its loading state even
            // when the reply is empty, unparseable or failed.
            getView().finshLoadmore();
            if(Utils.isEmpty(response)) return;

            MessageBean bean = GsonCustom.Gson(getThisActivity(), response, MessageBean.class);

            if(bean == null) return;

            if(HttpInterfaceMethod.getInstance().IsNetSuccess(getThisActivity(), bean.getStatusCode())) {
                getView().setMessageList(bean.getData().getList());
            } else {
                Utils.Toast(bean.getErrorMessage());
            }
        });
    }

    @Override
    public void setMessageRead(int messageId) {
        // No response handler is passed, so the result of marking the message read is not observed
        // here.
        HttpInterfaceMethod.getInstance().messageRead(getHttpRequest(), messageId, null);

    }

    @Override
    public void setMessageApply(int applyId, int statu) {

        // As with setMessageRead, no handler is passed, and statu is sent as given.
        HttpInterfaceMethod.getInstance().messageApply(getHttpRequest(), applyId, statu, null);
    }
}
