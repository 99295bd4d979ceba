/*
 * Holds order categories as groups, each group with a name and a list of sub-categories that carry
 * an int id and a name.
 */
package com.melnenia.im.bean;

import com.melnenia.im.bean.http.HttpBean;
import java.util.List;

/**
 * Order categories (place/category).
 */
public class PlaceCateGoryBean extends HttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String categoryName;
        /**
         * categoryName appears at both levels: here it names the group, and inside CategoriesBean
         * it names a sub-category.
         */
        private List<CategoriesBean> categories;

        public String getCategoryName() {
            return categoryName;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public static class CategoriesBean {

            private int subCategoryId;
            private String categoryName;

            /**
             * Needed because declaring the two-argument constructor removes Java's implicit
             * no-argument one.
             */
            public CategoriesBean() {
            }

            public CategoriesBean(int subCategoryId, String categoryName) {
                this.subCategoryId = subCategoryId;
                this.categoryName = categoryName;
            }

            public int getSubCategoryId() {
                return subCategoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
