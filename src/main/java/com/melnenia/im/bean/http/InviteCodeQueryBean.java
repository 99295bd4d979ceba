package com.melnenia.im.bean.http;

/**
 * State of an invite code application (user/user/query-invite-code):
 * applyStatus null none, 0 pending, 1 granted, 2 refused.
 */
public class InviteCodeQueryBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Integer applyStatus;
        private String inviteCode;

        public Integer getApplyStatus() {
            return applyStatus;
        }

        public String getInviteCode() {
            return inviteCode;
        }
    }
}
