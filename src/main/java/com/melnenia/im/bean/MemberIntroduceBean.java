/*
 * Holds the VIP offer: a discount expiry time, a list of purchasable plans and a list of
 * privileges to show. Each plan has an id, a name, a price, tips text and a recommend flag, and
 * each privilege has an icon, a title and content.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * VIP plans and privileges (vip/introduce); price is in fen, vipDiscountExpireTime in
 * epoch milliseconds.
 */
public class MemberIntroduceBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * To get the time left, subtract System.currentTimeMillis(): an expiry 60000 ms ahead
         * means one minute is left. An unset 0 is the epoch start, so it always reads as past.
         */
        private long vipDiscountExpireTime;
        private List<ComboInfoListBean> comboInfoList;
        private List<PrivilegeInfoListBean> privilegeInfoList;

        public long getVipDiscountExpireTime() {
            return vipDiscountExpireTime;
        }

        public List<ComboInfoListBean> getComboInfoList() {
            return comboInfoList;
        }

        public List<PrivilegeInfoListBean> getPrivilegeInfoList() {
            return privilegeInfoList;
        }

        public static class ComboInfoListBean {

            private int id;
            private String name;
            /**
             * A long count of fen, so 2800 is 28.00 yuan; unlike the String price in ComboBean, it
             * needs no parsing.
             */
            private long price;
            private String tips;
            private boolean isShowRecommend;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public long getPrice() {
                return price;
            }

            public String getTips() {
                return tips;
            }

            public boolean isIsShowRecommend() {
                return isShowRecommend;
            }
        }

        public static class PrivilegeInfoListBean {

            private String icon;
            private String title;
            private String content;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
