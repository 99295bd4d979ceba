/*
 * MVP contract for album edits. Delete and upload results both arrive as plain HttpBean through
 * separate View callbacks.
 */
package com.melnenia.im.mvp.contract;

import com.melnenia.im.bean.http.HttpBean;

public interface PersonAlbumContract {

    interface View{
        void deleteAlbumSuccess(HttpBean data);
        void uploadAlbumSuccess(HttpBean data);
    }

    interface Presenter{
        void modifyAlbum(boolean toPrivate,int albumId);
        void deleteAlbum(int id);
        void uploadAlbum(boolean isPrivate,String fileUrl,int type);
    }
}
