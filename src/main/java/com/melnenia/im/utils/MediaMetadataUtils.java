/*
 * Grabs a video's cover frame with a single MediaMetadataRetriever, created lazily and held by a
 * holder-class singleton. Each getMediaMetadataRetriever call points that shared retriever at a
 * new URL, so all callers share it and each call replaces the previous source.
 */
package com.melnenia.im.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class MediaMetadataUtils {

    private MediaMetadataRetriever mCoverMedia;

    public static class MediaMetadataUtilsHolder {
        public static MediaMetadataUtils INSTANCE = new MediaMetadataUtils();
    }

    public static MediaMetadataUtils getInstance() {
        return MediaMetadataUtilsHolder.INSTANCE;
    }


    public MediaMetadataRetriever getMediaMetadataRetriever(String url) {
        if (mCoverMedia == null)
            mCoverMedia = new MediaMetadataRetriever();
        mCoverMedia.setDataSource(url, new HashMap<String, String>());
        return mCoverMedia;
    }


    public void getFrameAtTime(String url, BitmapDetail coverImg) {
        /**
         * 获取第一帧
         **/
        try {
            MediaMetadataRetriever mediaMetadataRetriever = this.getMediaMetadataRetriever(url);
            if (mediaMetadataRetriever != null) {
                // Asks for the frame closest to 1000 microseconds. The callback runs on the
                // calling thread, and any exception delivers null to it instead.
                coverImg.bitmapGet(mediaMetadataRetriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST));
            }
        } catch (Exception e) {
            coverImg.bitmapGet(null);
        }
    }


    /**
     * 获取成功的图像
     */
    public interface BitmapDetail {
        void bitmapGet(Bitmap bitmap);
    }


}
