/*
 * Holds the header of the user's own page under data: identity, VIP flag, level, reality state and
 * four counters. setIsVip is the only setter, so the VIP flag is the one value that can be changed
 * in place after parsing.
 */
package com.melnenia.im.bean.http;

/**
 * Header of the "mine" page (my/personal/information).
 */
public class MinePersonalInfoBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int userId;
        private String username;
        private String portrait;
        private boolean isVip;
        private int levelId;
        /**
         * isRealityAuth is an int, not a boolean, and reads 0 when absent.
         */
        private int isRealityAuth;
        /**
         * The four counters are plain ints that read 0 when the reply omits them, and nothing here
         * links blackListCount to the size of BlackListBean's list.
         */
        private int likeMeCount;
        private int myLikeCount;
        private int browseCount;
        private int blackListCount;

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getPortrait() {
            return portrait;
        }

        public boolean isIsVip() {
            return isVip;
        }

        public void setIsVip(boolean isVip) {
            this.isVip = isVip;
        }

        public int getLevelId() {
            return levelId;
        }

        public int getIsRealityAuth() {
            return isRealityAuth;
        }

        public int getLikeMeCount() {
            return likeMeCount;
        }

        public int getMyLikeCount() {
            return myLikeCount;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public int getBlackListCount() {
            return blackListCount;
        }
    }
}
