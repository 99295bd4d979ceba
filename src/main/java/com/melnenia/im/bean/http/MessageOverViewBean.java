/*
 * Carries a payload of three pairs of values, each a last title string and an unread count int,
 * for the interact, apply and system groups. They sit in DataBean under the data field that this
 * class adds to HttpBean. The getters and setters read and write the fields directly with no
 * checks, so titles stay null and counts stay 0 until they are set.
 */
package com.melnenia.im.bean.http;

public class MessageOverViewBean extends HttpBean {


    /**
     * Null until setData is called; getData returns it as is, so callers must check it before
     * reaching into DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {


        private String interactLastTitle;
        /**
         * The counts are primitive ints, so a value never set reads as 0 rather than null, unlike
         * the title strings beside them.
         */
        private int interactUnreadCount;
        private int applyUnreadCount;

        private String systemLastTitle;
        private int systemUnreadCount;
        private String applyLastTitle;




        public String getInteractLastTitle() {
            return interactLastTitle;
        }

        public void setInteractLastTitle(String interactLastTitle) {
            this.interactLastTitle = interactLastTitle;
        }

        public int getInteractUnreadCount() {
            return interactUnreadCount;
        }

        public void setInteractUnreadCount(int interactUnreadCount) {
            this.interactUnreadCount = interactUnreadCount;
        }

        public int getApplyUnreadCount() {
            return applyUnreadCount;
        }

        public void setApplyUnreadCount(int applyUnreadCount) {
            this.applyUnreadCount = applyUnreadCount;
        }

        public String getSystemLastTitle() {
            return systemLastTitle;
        }

        public void setSystemLastTitle(String systemLastTitle) {
            this.systemLastTitle = systemLastTitle;
        }

        public int getSystemUnreadCount() {
            return systemUnreadCount;
        }

        public void setSystemUnreadCount(int systemUnreadCount) {
            this.systemUnreadCount = systemUnreadCount;
        }

        public String getApplyLastTitle() {
            return applyLastTitle;
        }

        public void setApplyLastTitle(String applyLastTitle) {
            this.applyLastTitle = applyLastTitle;
        }
    }
}
