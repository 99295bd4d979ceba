/*
 * Measures and empties the internal and external cache directories: sizes are summed recursively
 * and turned into a short unit string, and clearing removes everything under both, then writes the
 * new total into the TextView.
 */
package com.melnenia.im.utils;

import android.content.Context;
import android.widget.TextView;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除：内部缓存目录和外部缓存目录
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir() can be null when external storage is unavailable, and
        // getFolderSize counts null as 0.
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    /**
     * 清除缓存后刷新显示的大小
     */
    public static void clearAllCache(Context context, TextView textView) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
        textView.setText(getTotalCacheSize(context));
    }

    // 删除目录里的内容，目录本身保留
    private static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Children go before their directory because File.delete fails on a non-empty one;
            // failed deletions are ignored.
            if (file.isDirectory()) deleteDir(file);
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) size += getFolderSize(f);
        }
        return size;
    }

    /**
     * 如 0K、12.50KB、3.20MB、1.05GB
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        // 5,242,880 bytes gives 5120 KB, then 5.0 MB, printed as 5.00MB; the loop stops at TB.
        while (kb >= 1024 && i < units.length - 1) {
            kb /= 1024;
            i++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
