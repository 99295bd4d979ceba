/*
 * Holds one page of album photos: data wraps a total count and a list of ListBean entries, each a
 * photo with its id, type, link and two flags. Values come only from the parsed reply, and
 * setIsDestroy is the one way to write any of them.
 */
package com.melnenia.im.bean.http;

import java.util.List;

/**
 * Album page (photo/list, photo/my/list).
 */
public class AlbumBean extends HttpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total is a separate field from list, so it need not equal list.size(); it reads 0 when
         * the reply leaves it out.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int photoId;
            private int photoType;
            private String photoLink;
            private boolean isBurnAfterRead;
            private boolean isDestroy;

            public int getPhotoId() {
                return photoId;
            }

            public int getPhotoType() {
                return photoType;
            }

            public String getPhotoLink() {
                return photoLink;
            }

            public boolean isIsBurnAfterRead() {
                return isBurnAfterRead;
            }

            public boolean isIsDestroy() {
                return isDestroy;
            }

            /**
             * This is the only setter in the photo entry, so isDestroy is the one flag a caller
             * can change in place after parsing.
             */
            public void setIsDestroy(boolean isDestroy) {
                this.isDestroy = isDestroy;
            }
        }
    }
}
