/*
 * Makes a blurred copy of an image, optionally downloading it first: the picture is scaled to a
 * quarter, then three rounds of horizontal and vertical box blur run over an int pixel array
 * before it is written back.
 */
package com.melnenia.im.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片模糊(阅后即焚的遮挡)。纯 Java 实现，在后台线程调用。
 */
public class FastBlurUtil {

    /**
     * 下载网络图片并模糊，失败返回 null。会阻塞，不能在主线程调用。
     */
    public static Bitmap GetUrlBitmap(String url, int radius) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            try (InputStream in = connection.getInputStream()) {
                // Data that decodeStream cannot decode comes back null, and toBlur passes that
                // null through.
                return toBlur(BitmapFactory.decodeStream(in), radius);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 返回模糊后的新图，原图不变。先缩小到 1/4 再做三遍横竖方向的均值模糊，效果接近高斯模糊。
     */
    public static Bitmap toBlur(Bitmap source, int radius) {
        if (source == null) return null;
        int width = Math.max(1, source.getWidth() / 4);
        int height = Math.max(1, source.getHeight() / 4);
        // copy(..., true) gives a mutable ARGB_8888 bitmap, which setPixels below requires,
        // separate from the source.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        // The radius shrinks with the image: radius 20 gives r = 6, a 13-pixel window, and r is
        // never below 1.
        int r = Math.max(1, radius / 4 + 1);
        int[] pixels = new int[width * height];
        int[] temp = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each round blurs rows from pixels into temp, then columns from temp back into pixels, so
        // the result ends up in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, width, height, r, true);
            boxBlur(temp, pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    // 一个方向的均值模糊：每个点取前后 r 个点(边缘取到的点数少一些)的平均值
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width, length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                // The window is clipped at the edges: with length 25 and r 6, i = 0 averages 7
                // pixels and i = 12 averages 13.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int color = in[horizontal ? line * width + k : k * width + line];
                    // The unsigned shift keeps alpha positive; a signed one would turn alpha above
                    // 127 negative.
                    a += color >>> 24;
                    red += (color >> 16) & 0xff;
                    green += (color >> 8) & 0xff;
                    blue += color & 0xff;
                    count++;
                }
                out[horizontal ? line * width + i : i * width + line] = (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | (blue / count);
            }
        }
    }
}
