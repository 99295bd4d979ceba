/*
 * Holds one order-hall listing: data wraps a list whose entries each pair a place object
 * describing the order with a user object. Both inner objects are Serializable while the entry
 * that wraps them is not, so each can be passed on its own but the pair cannot.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;
import java.io.Serializable;

/**
 * Order hall page (place/list).
 */
public class PlaceOrderListBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null until filled; unlike MyPlaceOrderBean and EnrollListBean, there is no total count
         * here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Not Serializable, so to hand an entry on through Java serialization, pass its place and
         * user separately.
         */
        public static class ListBean {

            private PlaceBean place;
            private UserBean user;

            public PlaceBean getPlace() {
                return place;
            }

            public UserBean getUser() {
                return user;
            }

            /**
             * Serializable works because all its fields are Strings or primitives; a field of a
             * non-serializable type would make writing fail with NotSerializableException.
             */
            public static class PlaceBean implements Serializable {

                private String placeOrderNo;
                private String receiptOrderNo;
                private String category;
                private String location;
                private int numberOfApplicants;
                private int orderNeedGender;
                /**
                 * placeDate and publishDate are raw strings; nothing here parses or orders them.
                 */
                private String placeDate;
                private String publishDate;
                /**
                 * reward is a long here, as in MyPlaceOrderBean and PlaceOrderDetailBean, and
                 * defaults to 0.
                 */
                private long reward;
                private String supplementaryDescription;
                private boolean videoAuthentication;

                public String getPlaceOrderNo() {
                    return placeOrderNo;
                }

                public String getReceiptOrderNo() {
                    return receiptOrderNo;
                }

                public String getCategory() {
                    return category;
                }

                public String getLocation() {
                    return location;
                }

                public int getNumberOfApplicants() {
                    return numberOfApplicants;
                }

                public int getOrderNeedGender() {
                    return orderNeedGender;
                }

                public String getPlaceDate() {
                    return placeDate;
                }

                public String getPublishDate() {
                    return publishDate;
                }

                public long getReward() {
                    return reward;
                }

                public String getSupplementaryDescription() {
                    return supplementaryDescription;
                }

                public boolean isVideoAuthentication() {
                    return videoAuthentication;
                }
            }

            /**
             * As in PlaceBean, every field is a String or a primitive, so Java serialization
             * succeeds.
             */
            public static class UserBean implements Serializable {

                /**
                 * userId is an int here, while MyPlaceOrderBean carries user ids as Strings.
                 */
                private int userId;
                private String username;
                private String portrait;
                private int gender;
                private int age;
                private String constellation;
                private String profession;
                private int levelId;
                private String placeGrade;
                /**
                 * The two auth fields are ints while isVip and isReceipt are booleans, so they are
                 * read differently.
                 */
                private int isGoddessAuth;
                private int isRealityAuth;
                private boolean isVip;
                private boolean isReceipt;

                public int getUserId() {
                    return userId;
                }

                public String getUsername() {
                    return username;
                }

                public String getPortrait() {
                    return portrait;
                }

                public int getGender() {
                    return gender;
                }

                public int getAge() {
                    return age;
                }

                public String getConstellation() {
                    return constellation;
                }

                public String getProfession() {
                    return profession;
                }

                public int getLevelId() {
                    return levelId;
                }

                public String getPlaceGrade() {
                    return placeGrade;
                }

                public int getIsGoddessAuth() {
                    return isGoddessAuth;
                }

                public int getIsRealityAuth() {
                    return isRealityAuth;
                }

                /**
                 * The getter for isVip repeats the is prefix but the one for isReceipt does not,
                 * so check the names when adding accessors.
                 */
                public boolean isIsVip() {
                    return isVip;
                }

                public boolean isReceipt() {
                    return isReceipt;
                }
            }
        }
    }
}
