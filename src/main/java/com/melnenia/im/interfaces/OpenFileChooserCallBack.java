/*
 * Callback for a web page's file chooser, in two forms. One form hands back a single Uri along
 * with an accept type. The other takes a WebView, a Uri array callback and
 * WebChromeClient.FileChooserParams, and returns a boolean.
 */
package com.melnenia.im.interfaces;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 点击网页图片,选择本地图片上传兼容
 */
public interface OpenFileChooserCallBack {

    void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

    boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

}
