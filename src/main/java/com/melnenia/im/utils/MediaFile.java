/*
 * A path is video when the text after its last dot, lowercased with the root locale, is a listed
 * extension, so "CLIP.MP4" matches and a trailing dot does not.
 */
package com.melnenia.im.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaFile {

    private static final List<String> VIDEO_TYPES = Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "mkv", "webm", "ts", "avi", "wmv", "asf", "flv", "mov", "mpg", "mpeg");

    /**
     * 按文件扩展名判断是否为视频
     */
    public static boolean isVideoFileType(String path) {
        if (path == null || path.lastIndexOf('.') < 0) {
            return false;
        }
        return VIDEO_TYPES.contains(path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
    }
}
