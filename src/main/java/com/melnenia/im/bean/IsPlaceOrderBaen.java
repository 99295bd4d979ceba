/*
 * Tells whether the user may place an order as a boolean, plus an int residueUnlockCount.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;

/**
 * Whether the user may place another order (place/permission/check).
 */
public class IsPlaceOrderBaen extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isAllowPlace;
        /**
         * Defaults to 0 when unset, so an absent count reads the same as a count of zero.
         */
        private int residueUnlockCount;

        public boolean isIsAllowPlace() {
            return isAllowPlace;
        }

        public int getResidueUnlockCount() {
            return residueUnlockCount;
        }
    }
}
