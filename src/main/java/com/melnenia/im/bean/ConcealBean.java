/*
 * Holds the user's privacy choices: three booleans for hiding the user, their distance and their
 * online time, and an int photoSetting.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Privacy settings (my/privacy-setting/info); photoSetting 0 open, 2 on request.
 */
public class ConcealBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isHidePeople;
        private boolean isHideDistance;
        private boolean isHideOnLineTime;
        private int photoSetting;

        public boolean isIsHidePeople() {
            return isHidePeople;
        }

        public boolean isIsHideDistance() {
            return isHideDistance;
        }

        public boolean isIsHideOnLineTime() {
            return isHideOnLineTime;
        }

        public int getPhotoSetting() {
            return photoSetting;
        }

        /**
         * This is the only setter in the bean, so photoSetting is the one value a held copy can
         * change, for example to 2 after photos are switched to on request.
         */
        public void setPhotoSetting(int photoSetting) {
            this.photoSetting = photoSetting;
        }
    }
}
