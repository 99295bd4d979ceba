/*
 * Bridge exposed to page JavaScript. One call finishes the hosting Activity, and a write/read pair
 * persists a single string under the key "js" through ConfigManager.
 */
package com.melnenia.im.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class JSAndroid {
    private Activity activity;
    private ConfigManager configManager;

    public JSAndroid(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openAndroid(String data) {
        activity.finish();
    }

    @JavascriptInterface
    public void writeData(String data) {
        configManager = ConfigManager.getInstance(activity);
        configManager.setString("js", data);
    }

    @JavascriptInterface
    public String giveInformation(String data) {//把保存的数据返回给网页
        configManager = ConfigManager.getInstance(activity);
        // Returns an empty string if writeData was never called. Each write replaces the previous
        // value.
        return  configManager.getString("js");
    }
}
