/*
 * Paged fetch by pageNo, whose InviteFriendBean result goes to the single View callback.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.InviteFriendBean;

public interface InviteFriendContract {

    interface View {
        void getInviteFriendDataSuccess(InviteFriendBean data);
    }

    interface Presenter {
        void getInviteFriendData(int pageNo);
    }
}
