/*
 * MVP contract for messages. getMessageList takes no arguments and reads subtype, type and page
 * from the View. The overview instead arrives through a MessageOverView callback passed with each
 * call.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.MessageBean;

import java.util.List;

public interface MessageContract {
    interface Model{

    }

    interface View{
        void setMessageList(List<MessageBean.DataBean.ListBean> messages);
       int getMessageSubType();
       int getMeessageType();
       int getPageNum();
       void finshLoadmore();

    }

    interface Presenter{
        void getMessageOverView(MessageOverView messageOverView);
        void getMessageList();
        void setMessageRead(int messageId);
        void setMessageApply(int messageId,int applyType);

    }

    interface MessageOverView{
        /**
         * Three count-and-text pairs in fixed positional order, so the argument order must match
         * exactly.
         */
        void setMessageOverview(int unreadViewdCount ,String hotUnreadMessage,int unreadLikeCount ,String hotUnreadLike,int unreadAssistantCount ,String hotUnreadAssistant);
    }
}
