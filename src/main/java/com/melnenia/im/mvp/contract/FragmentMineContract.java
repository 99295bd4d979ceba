/*
 * MVP contract for the user's own profile screen. Presenter calls for album pages, personal info
 * and account status each have a matching View setter.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.AccountStatusBean;
import com.melnenia.im.bean.http.AlbumBean;
import com.melnenia.im.bean.http.MinePersonalInfoBean;

import java.util.List;

public interface FragmentMineContract {
    interface Model{

    }

    interface View{
        void setMineAlbum(List<AlbumBean.DataBean.ListBean> mineAlbum);
        void setMinePersonalInfo(MinePersonalInfoBean.DataBean minePersonalInfo);
        void getAccountStatusSuccess(AccountStatusBean status);

    }

    interface Presenter{
        void getAccountStatus();
        void getMineAlbum(int userId, int pageNum);
        /**
         * Has the same signature as getMineAlbum, so the two can only be told apart by name.
         */
        void getMineAlbum1(int userId, int pageNum);
        void getMinePersonalInfo();
    }
}
