/*
 * Resolves the app's own cache and file directories, trying external storage first and falling
 * back to internal storage, through a lazily created shared instance.
 */
package com.MelleMex.Utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class FilePath {

    private static class FilePathHoler {
        private static FilePath INSTANCE = new FilePath();
    }

    public static FilePath getInstance() {
        return FilePathHoler.INSTANCE;
    }

    private static boolean isExternalStorageRemovable() {
        // Below API 9 external storage is treated as removable, so only its mounted state decides
        // whether it is tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return Environment.isExternalStorageRemovable();
        }
        return true;
    }

    /**
     * 获取缓存文件的磁盘存储路径
     */
    public String getCacheDir(Context context) {
        // External storage is tried when it is mounted or built in. getExternalCacheDir can still
        // return null, and then the internal cache path is returned.
        boolean be = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable();
        if (be) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                return file.getPath();
            }
        }
        return context.getCacheDir().getPath();
    }

    /**
     * 获取应用程序文件存储路径
     * 地址：/sdcard/Android/data/包名/files
     *
     * @param dir_type 文件夹名称 比如：FilePath.getInstance().getFileDir(this, Environment.DIRECTORY_PICTURES)
     */
    public String getFileDir(Context context, String dir_type) {
        boolean be = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable();
        if (be) {
            // A null result here, for example when storage is unavailable, falls back to the
            // internal files directory, and in that case dir_type is ignored.
            File file = context.getExternalFilesDir(dir_type);
            if (file != null) {
                return file.getPath();
            }
        }
        return context.getFilesDir().getPath();
    }

    @Deprecated
    public String getEnvironment() {
        // This returns the root of shared external storage, not a directory specific to the app.
        return Environment.getExternalStorageDirectory().getPath();
    }

}
