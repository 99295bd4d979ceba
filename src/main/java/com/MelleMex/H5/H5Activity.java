/*
 * Full-screen WebView page with a title bar, a progress bar and an optional right-hand button.
 * Callers configure it through static setters before starting it: a URL or an HTML string, layout,
 * storage flag, JavaScript bridge object, title, and a URL for the right button. `onCreate`
 * registers the activity and runs `initView`, which reads that configuration, loads the content
 * and attaches the web and chrome clients. File chooser requests from the page are answered
 * through `onActivityResult`, and `onDestroy` destroys the WebView and resets every static setting
 * to its default. Back first walks the WebView history and only finishes the activity when there
 * is no earlier page.
 */
package com.MelleMex.H5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MelleMex.R;
import com.MelleMex.Utils.ActivityManagers;
import com.MelleMex.Utils.Utils;

public class H5Activity extends Activity {

    /**
     * Last created instance, exposed through `getH5Activity`; `onDestroy` clears it only if it
     * still points to itself.
     */
    private static H5Activity h5Activity;
    /**
     * Static so that `loadUrl` and the listeners reach the current page; set in `initView` and
     * nulled after destroy.
     */
    private static WebView nativeWebView;
    public static String typeUrl;
    public static String typeHtml;
    /**
     * 0 means the default layout `activity_webview`; any other layout must contain the same view
     * ids.
     */
    public static int layoutActivity = 0;
    /**
     * Controls app cache, database and DOM storage together.
     */
    public static boolean databaseEnabled = false;

    private RelativeLayout nativeWebViewTitleLeft;
    private TextView nativeWebViewTitleContent;  // 标题
    private ProgressBar nativeWebViewProgressBar;  // 加载进度条

    private static Object javascriptObject ;
    private static String javascriptName ;

    private static String titleStr ;
    /**
     * When true, the title from `setTitle` replaces every page title.
     */
    private static boolean titleFlag = false ;

    /**
     * URL loaded into the WebView when the right-hand title button is tapped; a `javascript:` URL
     * would run script in the current page.
     */
    private static String javascriptObjectH5 ;
    private static String javascriptObjectH5Title ;

    public static H5Activity getH5Activity() {
        return h5Activity;
    }
    private void initView() {
        // Replaces the view set in `onCreate`, so a layout from `setLayout` wins.
        setContentView(0 == layoutActivity ? R.layout.activity_webview : layoutActivity);
        nativeWebViewTitleLeft = (RelativeLayout) findViewById(R.id.nativeWebViewTitleLeft);
        nativeWebViewTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nativeWebViewTitleContent = (TextView) findViewById(R.id.nativeWebViewTitleContent);
        nativeWebView = (WebView) findViewById(R.id.nativeWebView);
        nativeWebViewProgressBar = (ProgressBar) findViewById(R.id.nativeWebViewProgressBar);

        // A URL takes precedence over HTML; with neither, a toast is shown and the activity
        // finishes.
        if (! Utils.isEmpty(typeUrl)) {
            nativeWebView.loadUrl(typeUrl);
        } else if (! Utils.isEmpty(typeHtml)){
            String mimeType = "text/html";
            String encoding = "utf-8";
            // The base URL is `about:blank`, so relative links inside the HTML have no origin to
            // resolve against.
            nativeWebView.loadDataWithBaseURL("about:blank", typeHtml, mimeType, encoding, null);
        }  else {
            Utils.Toast("请配置参数 !", H5Activity.this);
            finish();
        }
        nativeWebView.setWebViewClient(MWebViewClient);
        nativeWebView.setDownloadListener(new MyWebViewDownLoadListener());
        nativeWebView.setWebChromeClient(new MyWebChromeClient());

        WebSettings mWebSettings = nativeWebView.getSettings();//获取网页webview的设置
        mWebSettings.setJavaScriptEnabled(true);//设置是否支持javascript脚本
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);  //设置缓存类型
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setAppCacheEnabled(databaseEnabled);
        mWebSettings.setDatabaseEnabled(databaseEnabled);
        mWebSettings.setDomStorageEnabled(databaseEnabled);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // The bridge is added only when both the object and its name are set.
        if (null != javascriptObject && ! Utils.isEmpty(javascriptName)) {
            nativeWebView.addJavascriptInterface(javascriptObject, javascriptName);
        }
        // -----------------------原生与H5交互------------------------
        if (! Utils.isEmpty(javascriptObjectH5)) {
            RelativeLayout nativeWebViewTitleRight = (RelativeLayout) findViewById(R.id.nativeWebViewTitleRight) ;
            nativeWebViewTitleRight.setVisibility(View.VISIBLE);
            if (! Utils.isEmpty(javascriptObjectH5Title)) {
                ((TextView)findViewById(R.id.nativeWebViewTitleRightTxt)).setText(javascriptObjectH5Title);
            }
            nativeWebViewTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nativeWebView.loadUrl(javascriptObjectH5);
                }
            });
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url,
                                    String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // Hands the download URL to whatever app handles VIEW, then steps the WebView back.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            nativeWebView.goBack();
        }
    }

    private WebViewClient MWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            // Web-like schemes (or none) stay inside this WebView; any other scheme, e.g. `tel:`,
            // is offered to other apps.
            if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                    || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // An unhandled scheme is only logged; the page stays where it was.
                    Log.d("H5Activity", "no handler for " + scheme);
                }
            }
            // 返回true 不走系统浏览器，自己处理的关键
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            Log.d("H5Activity", "加载完成");
        }
    };

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.d("H5Activity", newProgress + "");
            // Progress 1–99 shows the bar with that value, e.g. 45 shows it at 45; 0 or below, and
            // 100 or more, hide it.
            if (newProgress > 0) {
                if (newProgress > 0 && newProgress < 100) {
                    nativeWebViewProgressBar.setVisibility(View.VISIBLE);
                    nativeWebViewProgressBar.setProgress(newProgress);
                } else if (newProgress >= 100) {
                    nativeWebViewProgressBar.setVisibility(View.GONE);
                }
            } else {
                nativeWebViewProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            Log.d("H5Activity", "ViewUrl=" + view.getUrl() + "\ntitle=" + title + "\ntitleFlag=" + titleFlag);
            // With no fixed title, an empty page title or one equal to the current URL shows as
            // blank.
            nativeWebViewTitleContent.setText(titleFlag ? titleStr : (Utils.isEmpty(title) ? "" : title.equals(view.getUrl()) ? "" : title));

        }

        // -----------------------------------上传文件----------------------------------

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            // Holds the multi-URI callback until `onActivityResultAboveL` answers it.
            mUploadMessageAboveL = filePathCallback;

            openImageChooserActivity();
            return true;
        }

        /**
         * Single-URI variants; they keep the callback in `mUploadMessage`, which
         * `onActivityResult` answers with one URI.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;

            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;

            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;

            openImageChooserActivity();
        }


    }

    /**
     * 设置页面的中标题
     * @param title 标题内容
     */
    public static void setTitle(String title) {
        // The flag stays on until `onDestroy` resets it.
        titleStr = title ;
        titleFlag = true ;
    }
    public static void setUrl(String url) {
        typeUrl = url;
    }
    public static void setHtml(String html) {
        typeHtml = html;
    }
    /**
     * Posts the load onto the WebView's message queue, so the load runs on the UI thread; nothing
     * happens once the WebView is gone.
     */
    public void loadUrl(final String url) {
        Utils.LogDD("sss","nativeWebView=" + nativeWebView);
        if (null != nativeWebView) {
            nativeWebView.post(new Runnable() {
                @Override
                public void run() {
                    nativeWebView.loadUrl(url);
                }
            });
        }
    }
    public static void setLayout(int layout) {
        layoutActivity = layout;
    }
    public static void setDatabaseEnabled(boolean flag) {
        databaseEnabled = flag ;
    }

    /**
     * web view 传递对象
     * @param object  传递对象
     * @param objectName  对象name
     */
    public static void setJavascriptInterface(Object object, String objectName) {
        javascriptObject = object;
        javascriptName = objectName;
    }

    /**
     * 原生调用H5
     * @param url 地址
     */
    public static void setJavascriptInterfaceH5(String url, String title) {
        javascriptObjectH5 = url;
        javascriptObjectH5Title = title;
    }


    // ------------------------------选择文件的回调函数----------------------


    private ValueCallback<Uri> mUploadMessage;

    /**
     * Ignores other request codes and calls without a pending callback.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode,
                                        Intent intent) {
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadMessageAboveL == null)
            return;
        // Stays null when the result is not OK or carries no intent, which tells the page nothing
        // was chosen.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {

                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A single data URI replaces the ClipData list when both are present.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered once and then cleared, so the next chooser request starts from
        // nothing.
        mUploadMessageAboveL.onReceiveValue(results);
        mUploadMessageAboveL = null;
        return;
    }
    private ValueCallback<Uri[]> mUploadMessageAboveL;
    /**
     * Both codes hold the same value, so the check in `onActivityResult` matches the chooser's
     * requests.
     */
    private final int FILECHOOSER_RESULTCODE  = 4660 ;
    private final int RESULT_CODE_H5_FILECHOOSER_RESULTCODE  = 4660 ;
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Opens a system chooser limited to openable images.
        startActivityForResult(Intent.createChooser(i,"Image Chooser"), FILECHOOSER_RESULTCODE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RESULT_CODE_H5_FILECHOOSER_RESULTCODE) {
            // Nothing is pending, e.g. after the callbacks were already answered.
            if (null == mUploadMessage && null == mUploadMessageAboveL ) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            // The multi-URI callback is served first; the single-URI one is used only when that
            // one is absent.
            if (mUploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    /**
     * -------------------------------------回调---------------------------------------------
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        // Registered with `ActivityManagers` before the view is built.
        ActivityManagers.getInstance().addActivity(this);
        h5Activity = H5Activity.this;
        // Reads the static configuration, so the setters must run before this activity starts.
        initView();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != nativeWebView) {
            nativeWebView.setVisibility(View.GONE);
            // Hidden first and then destroyed; the static reference is cleared so later `loadUrl`
            // calls do nothing.
            nativeWebView.destroy();
            nativeWebView = null;
        }
        if (h5Activity == this) {
            h5Activity = null;
        }

        // Every static setting returns to its default, so each new launch must be configured
        // again.
        typeUrl = null;
        typeHtml = null;
        layoutActivity = 0;
        databaseEnabled = false;
        javascriptObject = null;
        javascriptName = null;

        titleStr = null;
        titleFlag = false;

        javascriptObjectH5 = null;
        javascriptObjectH5Title = null;
    }

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishes only when the WebView is gone or has no earlier page; otherwise back moves
            // one page back in its history.
            if(null == nativeWebView || ! nativeWebView.canGoBack()){
                finish();
            } else {
                nativeWebView.goBack(); //goBack()表示返回WebView的上一页面
            }
            // Back is consumed in both cases, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
