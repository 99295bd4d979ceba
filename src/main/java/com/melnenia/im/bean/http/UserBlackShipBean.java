package com.melnenia.im.bean.http;

/**
 * Block relationship with another user (user/blacklist/relationship):
 * "0" normal, "-1", "1", "2" blocked one way or the other.
 */
public class UserBlackShipBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String relationship;

        public String getRelationship() {
            return relationship;
        }
    }
}
