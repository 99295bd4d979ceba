/*
 * MVP contract for a user profile screen covering info, paged albums, view requests, user
 * confirmation and chat creation or unlocking. Each outcome has its own View callback.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.PersonalDataBean;

import java.util.List;

public interface PersonalInfoContract {
    interface Model{

    }

    interface View{
        void setDataInfo(PersonalDataBean.DataBean dataInfo);
        void setAlbum( List<AlbumBean.DataBean.ListBean> album, int total);
        void applylookSucces();
        void confrimUserSuccess();
        void setChatUnlockSuccess();

        /**
         * Reports whether a chat was created, together with its id.
         */
        void setChatCreate(boolean isCreate,int ChatID);
        void finishLoadmore();
    }

    interface Presenter{
        void getDataInfo(int userId);
        void getAlbum(int type,int userId,int pageNum);
        void applylook(int toUserId,String msg);
        void confrimUser(String orderNo, int order);
        void uploadRead(int type);//1查看全部2查看计时器
        void getChatCreate(int userId);//开启聊天
        void getChatUnlock(int userId,int type);//开启包时聊天和包月聊天
    }
}
