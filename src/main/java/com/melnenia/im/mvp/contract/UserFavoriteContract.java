/*
 * Contract for liked and relationship lists. Each Presenter request takes an integer type, and
 * getLikeMeList also takes a favorType. The View receives the liked-me and recent-visitor results
 * as UserFavoriteBean.DataBean and the blacklist as BlackListBean.DataBean.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.UserFavoriteBean;
import com.melnenia.im.bean.http.BlackListBean;

public interface UserFavoriteContract {
    interface Modef {

    }

    interface View {
        //喜欢我的
        void getLikeMeListSuccess(UserFavoriteBean.DataBean bean);
        //最近访客
        void getBrowseReecordSuccess(UserFavoriteBean.DataBean bean);
        //黑名单
        void getBlackListSuccess(BlackListBean.DataBean bean);
    }

    interface Presenter {
        /**
         * 我喜欢的
         */
        void getMyLikeList(int type);
        /**
         * 喜欢我的
         */
        void getLikeMeList(int favorType,int type);
        /**
         * 最近访客
         */
        void getBrowseReecord(int type);
        /**
         * 黑名单
         */
        void getBlackList(int type);
    }
}
