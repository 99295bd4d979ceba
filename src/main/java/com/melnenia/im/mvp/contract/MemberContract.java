/*
 * Single request with a single View callback carrying a MemberIntroduceBean.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.MemberIntroduceBean;

public interface MemberContract {
    interface View {
        void getVipIntroduceSuccess(MemberIntroduceBean data);
    }

    interface Presenter {
        void getVipIntroduce();
    }
}
