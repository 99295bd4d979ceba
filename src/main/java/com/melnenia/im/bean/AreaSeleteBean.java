/*
 * Response that lists areas, each with an id, a display name, its own code and its parent's code.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * Provinces, cities or districts (region/list); a child asks by its parent's areaCode.
 */
public class AreaSeleteBean extends HttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String areaName;
        /**
         * areaCode is a String while parentCode is an int, so matching a child to its parent needs
         * a conversion between them.
         */
        private String areaCode;
        private int parentCode;

        public int getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public int getParentCode() {
            return parentCode;
        }
    }
}
