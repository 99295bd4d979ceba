/*
 * toRelease takes no arguments. The presenter reads the text, the URL list and the comment flag
 * from the View getters.
 */
package com.melnenia.im.mvp.contract;

import java.util.List;

public interface DynamicToReleaseContract {
    interface Model{

    }

    interface View{
        void toReleaseSuccess();
        String getTxt();
        List<String> getUrlList();
        boolean isNoComments();
    }

    interface Presenter{
        void toRelease();
    }
}
