/*
 * Downloads an image over HTTP on the application's shared executor and re-encodes it to a local
 * file. The four-argument saveImgFile does the work in the background. The name-based overload
 * picks a cache-dir path and returns it at once, before the file is written. Nothing happens
 * unless baseApplicaion.instance is set.
 */
package com.MelleMex.Img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.MelleMex.Activity.baseApplicaion;
import com.MelleMex.Utils.FilePath;
import com.MelleMex.Utils.Utils;

import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpRequestImgLoad {
    private static final String TAG = "HttpRequestImgLoad";
    private Context context;

    public HttpRequestImgLoad(Context context) {
        this.context = context;
    }

    public void SetLog(boolean IsDebug){
        Utils.IsDebug(IsDebug);
    }

    /**
     * 保存图片到内存块
     * @param Url  图片路径
     * @param compressFormat 图片格式
     * @param quality 图片压缩规格
     * @param name 临时名称前缀
     * @return Path 返回新图片路径
     */
    public String saveImgFile(String Url, Bitmap.CompressFormat compressFormat, int quality, String name){
        // The path always ends in .png whatever compressFormat is, for example
        // cacheDir/<millis>_avatar.png for name avatar.
        String Path = FilePath.getInstance().getCacheDir(context) + "/" + System.currentTimeMillis() + "_" + name + ".png";
        saveImgFile(Url,Path,compressFormat,quality);
        return Path;
    }

    /**
     * 保存图片到指定路径
     * @param Url 图片路径
     * @param Path 保存路径
     * @param compressFormat 保存格式
     * @param quality 保存质量
     */
    public void saveImgFile(final String Url , final String Path , final Bitmap.CompressFormat compressFormat,final int quality){
        Utils.LogDD(TAG,"Url:"+Url+"  Path:"+Path+"  compressFormat:"+compressFormat+"  quality:"+quality);
        // Without the application instance there is no executor, so the call returns silently and
        // no file is written.
        if(baseApplicaion.instance==null)return;
        baseApplicaion.instance.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                FileOutputStream outStream  =null;
                InputStream is = null;
                try {
                    Request request = new Request.Builder().url(Url).build();
                    // A new OkHttpClient is built for every download, and execute blocks this
                    // worker thread until the response arrives.
                    Call call = new OkHttpClient().newCall(request);
                    is = call.execute().body().byteStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    // The output file is opened before compress runs, so if decoding returned null
                    // the NullPointerException is caught and logged after an empty file has been
                    // created at Path.
                    outStream = new FileOutputStream(Path);
                    bitmap.compress(compressFormat,quality,outStream);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.LogDD(TAG,e.toString());
                } finally {
                    if(is!=null)try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(outStream!=null)try {
                        outStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
