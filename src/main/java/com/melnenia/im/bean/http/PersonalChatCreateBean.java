/*
 * Holds the parsed reply to a private chat check. HttpBean supplies the status fields, and data
 * carries a boolean flag and an int count.
 */
package com.melnenia.im.bean.http;

/**
 * Whether a private chat may start (chat/private/create).
 */
public class PersonalChatCreateBean extends HttpBean {

    /**
     * Nothing in this class assigns data, so it holds whatever the parser fills in and stays null
     * if the reply has none.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isAllowChat;
        private int residueUnlockCount;

        public boolean isIsAllowChat() {
            return isAllowChat;
        }

        public int getResidueUnlockCount() {
            return residueUnlockCount;
        }
    }
}
