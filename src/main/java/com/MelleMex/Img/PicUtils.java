/*
 * Image helpers held in one lazily created instance. They render a View into a Bitmap, write a
 * Bitmap as JPEG into a directory, and tell the media scanner about a file so gallery apps can
 * list it. Writing and scanning are separate steps; the path from downLoadPicToLocal can be passed
 * to broadcastPhotoAlbum.
 */
package com.MelleMex.Img;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.MelleMex.Utils.Utils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * PicUtils   图片工具类
 */
public class PicUtils {

    /**
     * 单例类
     *
     * @return
     */
    public static PicUtils getInstance() {
        // The holder class is initialised by the JVM on first access, so the instance is created
        // lazily and only once.
        return PicUtilsHoler.INSTANCE;
    }

    private static class PicUtilsHoler {
        private static PicUtils INSTANCE = new PicUtils();
    }

    /**
     * 广播通知系统相册
     *
     * @param context
     * @param fileUrl
     */
    public void broadcastPhotoAlbum(Context context, String fileUrl) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        //拍完之后图片所在路径
        intent.setData(Uri.fromFile(new File(fileUrl)));
        // The broadcast goes out through whatever context Utils.scanForActivity returns for the
        // given one.
        Utils.scanForActivity(context).sendBroadcast(intent);
    }


    /**
     * 下载图片存入本地
     *
     * @param url
     * @param bitmap
     * @return
     */
    public String downLoadPicToLocal(String url, Bitmap bitmap) {
        return downLoadPicToLocal(url, bitmap, 100);
    }

    /**
     * 下载图片存入本地
     *
     * @param url
     * @param bitmap
     * @param quality 压缩级别（0~100）
     * @return
     */
    public String downLoadPicToLocal(String url, Bitmap bitmap, int quality) {
        try {
            // The url argument is used as a local directory, and the file becomes
            // <url>/<millis>.jpg. A missing directory makes createNewFile throw, which returns an
            // empty string.
            String fileUrl = url + "/" + System.currentTimeMillis() + ".jpg";
            File f = new File(fileUrl);

            if (f.exists()) {

            } else {
                f.createNewFile();
            }
            FileOutputStream fOut = new FileOutputStream(fileUrl);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut);

                fOut.flush();
            } finally {
                fOut.close();
            }

            return fileUrl;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取 view
     */
    public Bitmap viewGet(View view) {
        return viewGet(view, Bitmap.Config.ARGB_4444);
    }

    /**
     * 获取 view
     */
    public Bitmap viewGet(View view, Bitmap.Config bitmap) {
        // The bitmap matches the view's current size, so a view not yet laid out, with width or
        // height 0, makes createBitmap throw IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), bitmap);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // Painting the background, or white when there is none, gives the capture an opaque base
        // before the view draws itself on top.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return returnedBitmap;
    }

}
