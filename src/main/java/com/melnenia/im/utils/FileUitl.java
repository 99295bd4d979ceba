/*
 * Reads a whole file into memory in 8 KB chunks; both streams close through try-with-resources,
 * and on any failure, such as a missing file, the stack trace is printed.
 */
package com.melnenia.im.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileUitl {

    /**
     * 读出整个文件，失败返回 null
     */
    public static byte[] getBytesByFile(String path) {
        try (InputStream in = new FileInputStream(path); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
