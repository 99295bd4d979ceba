/*
 * Holds one shared string constant naming a file provider authority.
 */
package com.melnenia.im.h5Chat.utils;

public class Configs {
    public static final String FILE_PROVIDER = "com.example.h5demo.fileprovider";
}
