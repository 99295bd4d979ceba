/*
 * Holds the blocked users as data.list, each ListBean giving id, name, portrait and VIP flag; only
 * getters are exposed, so the reply is read as parsed.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * Users I have blocked (my/blacklist).
 */
public class BlackListBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int userId;
            private String username;
            private String portrait;
            private boolean isVip;

            public int getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getPortrait() {
                return portrait;
            }

            /**
             * Named isIsVip here, while the feed beans read the same kind of flag through isVip().
             */
            public boolean isIsVip() {
                return isVip;
            }
        }
    }
}
