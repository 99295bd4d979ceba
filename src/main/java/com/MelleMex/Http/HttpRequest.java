/*
 * Sends GET, POST, PUT or multipart file requests on the application's executor and reports the
 * outcome on the main thread. Each public NetworkRequset overload stores the reply route (a
 * Handler code or an HttpInterface) in fields. The private worker then copies those fields before
 * going async, so a later call doesn't redirect a request already in flight. The worker picks
 * OkHttp or HttpURLConnection from mHttpMode, and only HTTP 200 counts as success. HttpSucced and
 * HttpFail close the loading dialog and show toasts through HttpFailHandler, then pass the body or
 * the failure to the caller's Handler or callback.
 */
package com.MelleMex.Http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.MelleMex.Activity.baseApplicaion;
import com.MelleMex.Http.SSL.mSSLSocketFactory;
import com.MelleMex.Utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @dw 默认请求是在子线程中进行，默认开启Dialog,自动转化为主线程Toast
 */
public class HttpRequest {

    private static String TAG = HttpRequest.class.getSimpleName();
    private Context mContext;
    /**
     * Used as the body media type for OkHttp POST and PUT, and as the Content-Type header in
     * HttpURLConnection mode, for every request this instance makes.
     */
    private String mContentType;
    /**
     * Set by RegistHandler and read only when a request finishes, so whichever handler is
     * registered at that moment gets the result; null means Handler-mode results are dropped.
     */
    private Handler mHandler;
    /**
     * Reply route of the most recent NetworkRequset call; the worker copies it at launch.
     */
    private HttpEnum mHttpEnum;
    //是否展示Dialog
    private boolean IsDialog = true;
    //最终向handler发送的消息type
    private int HandlerCode;
    /**
     * Callback from the most recent interface-style call, copied per request before the async
     * step.
     */
    private HttpInterface mHttpInterface;
    /**
     * Declared as Enum but holds a HttpMode; it is read inside the worker, so a SetHttpMode call
     * before the task starts changes the transport of a request already queued.
     */
    private Enum mHttpMode = HttpMode.HTTP_URL_CONNECTION;
    /**
     * When true, both transports build their SSL socket factory from CrtStr through
     * mSSLSocketFactory and use the platform default hostname verifier.
     */
    private boolean LoadCrt = false;
    private String CrtStr;
    /**
     * Toast text for failures; FailTimeOut is used instead when the failure text contains
     * "Timeout".
     */
    private String FailStr = "访问失败.";
    private String FailTimeOut = "访问超时.";

    /**
     * Public so a registered Handler can switch on it; it arrives with an empty string as obj, and
     * a success code chosen equal to 0x333 can't be told apart from it.
     */
    public final static int VISIT_FAIL = 0x333;
    /**
     * Private codes handled only by HttpFailHandler: TOAST shows msg.obj, and CACEL_LOADING closes
     * the loading dialog.
     */
    private final int TOAST = 0x111;
    private final int CACEL_LOADING = 0x222;

    /**
     * The context shows the dialog and toasts and is used to find an activity for interface
     * callbacks; mContentType stays fixed for the life of the instance.
     */
    public HttpRequest(Context mContext, String mContentType) {
        this.mContext = mContext;
        this.mContentType = mContentType;
    }

    /**
     * Wraps the code and text in a pooled Message; a null handler silently drops it, so
     * Handler-mode results vanish when RegistHandler was never called.
     */
    private void HandlerSend(int code, String Msg, Handler mHandler) {
        if (mHandler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = code;
        msg.obj = Msg;
        mHandler.sendMessage(msg);
    }

    /**
     * Runs on the worker thread and touches the UI only by posting to the main looper or to an
     * activity's UI thread.
     */
    private void HttpFail(String msg, HttpInterface mHttpInterface, HttpEnum mHttpEnum) {
        // IsDialog is read at completion, not at launch, so toggling it mid-request changes
        // whether this cancel is sent.
        if (IsDialog) {
            HandlerSend(CACEL_LOADING, "", HttpFailHandler);
        }
        // Picks the timeout toast when the exception text contains "Timeout", e.g. a
        // java.net.SocketTimeoutException string; the empty text from a non-200 reply gives the
        // general toast.
        boolean isOutGo = !Utils.isEmpty(msg) & msg.indexOf("Timeout") != -1;
        HandlerSend(TOAST, isOutGo ? FailTimeOut : FailStr, HttpFailHandler);
        // Handler mode sends VISIT_FAIL, while interface mode calls back with null, so callbacks
        // must treat null as failure.
        if (mHttpEnum == HttpEnum.Handler) {
            HandlerSend(VISIT_FAIL, "", mHandler);
        } else {
            if (mHttpEnum == HttpEnum.InterFace && mHttpInterface != null) {
                // Posts to the UI thread of the activity that Utils.scanForActivity finds from
                // mContext.
                Utils.scanForActivity(mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mHttpInterface.ReturnJsonStr(null);
                    }
                });
            }
        }
    }

    /**
     * HandlerCode arrives as a parameter rather than being read from the field, so concurrent
     * requests keep their own codes.
     */
    private void HttpSucced(String Msg, HttpInterface mHttpInterface, HttpEnum mHttpEnum, int HandlerCode) {
        if (IsDialog) {
            HandlerSend(CACEL_LOADING, "", HttpFailHandler);
        }
        if (mHttpEnum == HttpEnum.Handler) {
            // msg.obj is the raw response body string.
            HandlerSend(HandlerCode, Msg, mHandler);
        } else {
            if (mHttpEnum == HttpEnum.InterFace && mHttpInterface != null) {
                Utils.scanForActivity(mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mHttpInterface.ReturnJsonStr(Msg);
                    }
                });
            }
        }
    }


    /**
     * Shows the dialog on the calling thread, then runs the whole request on the application's
     * executor; Url must be absolute, and header values are added rather than replaced.
     */
    private void networkRequset(HttpType type, String Url, Map<String, String> HeaderMap, String Body) {
        // Each request answers its own callback, also when several run at once on this instance.
        final HttpInterface callback = mHttpInterface;
        final HttpEnum mode = mHttpEnum;
        final int code = HandlerCode;
        Utils.LogDD(TAG, "数据" + Url + "==head=" + HeaderMap + "===body=" + Body);
        // Without an application instance nothing runs: no dialog, no request and no callback.
        if (baseApplicaion.instance == null) return;
        if (IsDialog) {
            // Shown before the task is queued, so the dialog is up even when the request fails at
            // once.
            Utils.ShowLoadingDialog(mContext);
        }
        baseApplicaion.instance.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                if (mHttpMode == HttpMode.OKHTTP) {
                    Utils.LogDD(TAG, "==OkHttp");
                    try {
                        // Builds a new client per request, so timeouts and certificate settings
                        // come from the fields at run time.
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        if (LoadCrt) {
                            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                            SSLSocketFactory CrtSocker = mSSLSocketFactory.loadCrtSockerFactory(CrtStr);
                            builder.sslSocketFactory(CrtSocker);
                        }
                        builder.connectTimeout(10, TimeUnit.SECONDS);
                        builder.writeTimeout(20, TimeUnit.SECONDS);
                        builder.readTimeout(30, TimeUnit.SECONDS);
                        Request.Builder builder1 = new Request.Builder();
                        if (HeaderMap != null) {
                            for (String key : HeaderMap.keySet()) {
                                builder1.addHeader(key, HeaderMap.get(key));
                            }
                        }
                        // Built for every type but attached only for POST and PUT; a null Body
                        // becomes an empty body.
                        RequestBody requestBody = RequestBody.create(MediaType.parse(mContentType), Body == null ? "" : Body);
                        Request request = null;
                        if (type == HttpType.GET) {
                            request = builder1.url(Url).get().build();
                            Utils.LogDD(TAG, "请求方式=GET");
                        } else if (type == HttpType.POST) {
                            request = builder1.url(Url).post(requestBody).build();
                            Utils.LogDD(TAG, "请求方式=POST");
                        } else if (type == HttpType.PUT) {
                            request = builder1.url(Url).put(requestBody).build();
                            Utils.LogDD(TAG, "请求方式=PUT");
                        }
                        OkHttpClient okHttpClient = builder.build();
                        okhttp3.Call call = okHttpClient.newCall(request);
                        Response response = null;
                        response = call.execute();
                        // Only 200 succeeds; a 201 or 204, for example, closes the response and
                        // reports failure with empty text, so the general toast shows.
                        if (response != null && response.code() == 200) {
                            // string() reads the whole body on the worker thread before the result
                            // is handed over.
                            String ResStr = response.body().string();
                            Utils.LogDD(TAG, "Code " + response.code() + "===数据 :" + ResStr);
                            HttpSucced(ResStr, callback, mode, code);
                        } else {
                            Utils.LogDD(TAG, "Code :" + (response == null ? "Response=null" : response.code()));
                            if (response != null) {
                                response.close();
                            }
                            HttpFail("", callback, mode);
                        }
                    } catch (Exception e) {
                        Utils.LogDD(TAG, "异常 :" + e.toString());
                        HttpFail(e.toString(), callback, mode);
                    }
                } else if (mHttpMode == HttpMode.HTTP_URL_CONNECTION) {
                    Utils.LogDD(TAG, "PostJson模式==HttpsURLConnection");
                    HttpURLConnection Connection = null;
                    try {
                        URL url = new URL(Url);
                        Connection = (HttpURLConnection) url.openConnection();
                        // Certificate settings apply only to https URLs; on plain http LoadCrt has
                        // no effect.
                        if (LoadCrt && Connection instanceof HttpsURLConnection) {
                            SSLSocketFactory CrtSocker = mSSLSocketFactory.loadCrtSockerFactory(CrtStr);
                            ((HttpsURLConnection) Connection).setSSLSocketFactory(CrtSocker);//添加信任管理器
                            ((HttpsURLConnection) Connection).setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                        }
                        // Maps HttpType to the verb, with one branch for each HttpType value.
                        String requse = "";
                        if (type == HttpType.GET) {
                            requse = "GET";
                        } else if (type == HttpType.POST) {
                            requse = "POST";
                        } else if (type == HttpType.PUT) {
                            requse = "PUT";
                        }
                        Connection.setRequestMethod(requse);//请求方法
                        Connection.setDoInput(true);//从服务端的输入流
                        Connection.setConnectTimeout(30 * 1000);//连接超时
                        Connection.setReadTimeout(30 * 1000);//读取超时
                        // Set before the HeaderMap loop, and addRequestProperty then appends, so a
                        // Content-Type in HeaderMap adds a second value instead of replacing this
                        // one.
                        Connection.setRequestProperty("Content-Type", mContentType);
                        if (HeaderMap != null) {
                            for (String key : HeaderMap.keySet()) {
                                Connection.addRequestProperty(key, HeaderMap.get(key));
                            }
                        }
                        // Output is enabled only when there is a body, so calls without a Body
                        // write nothing.
                        if (Body != null) {
                            Connection.setDoOutput(true);       //发送请求体  如果为true（如果是post请求）表示可以向服务段都写数据
                        }
                        Connection.connect();
                        if (Body != null) {
                            // The body is written with the platform default charset before the
                            // response code is requested.
                            OutputStreamWriter out = new OutputStreamWriter(Connection.getOutputStream());
                            out.write(Body);
                            out.flush();
                            out.close();
                        }
                        // getResponseCode waits for the reply; only HTTP_OK (200) succeeds.
                        if (Connection != null && Connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream putputStream = Connection.getInputStream();
                            // read joins the lines without their terminators.
                            String ResStr = read(putputStream);
                            Utils.LogDD(TAG, "Code :" + Connection.getResponseCode() + "===数据 :" + ResStr);
                            HttpSucced(ResStr, callback, mode, code);
                        } else {
                            Utils.LogDD(TAG, "Code :" + (Connection == null ? "HttpURLConnection=null" : Connection.getResponseCode()));
                            HttpFail("", callback, mode);
                        }
                    } catch (Exception e) {
                        HttpFail(e.toString(), callback, mode);
                        Utils.LogDD(TAG, "异常 :" + e.toString());
                    } finally {
                        if (Connection != null) {
                            Connection.disconnect();
                        }
                    }
                }
            }
        });
    }


    /**
     * Always uses OkHttp whatever mHttpMode says, always sends a POST, and always replies through
     * the callback, so a registered Handler gets nothing.
     */
    private void networkRequsetFile(String Url, File file, Map<String, String> HeaderMap) {
        // Each request answers its own callback, also when several run at once on this instance.
        final HttpInterface callback = mHttpInterface;
        Utils.LogDD(TAG, "数据" + Url + "\nUrl=" + Url + "\nHeaderMap=" + HeaderMap);
        if (baseApplicaion.instance == null) return;
        if (IsDialog) {
            Utils.ShowLoadingDialog(mContext);
        }
        baseApplicaion.instance.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    if (LoadCrt) {
                        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
                        SSLSocketFactory CrtSocker = mSSLSocketFactory.loadCrtSockerFactory(CrtStr);
                        builder.sslSocketFactory(CrtSocker);
                    }
                    builder.connectTimeout(10, TimeUnit.SECONDS);
                    builder.writeTimeout(20, TimeUnit.SECONDS);
                    builder.readTimeout(30, TimeUnit.SECONDS);
                    Request.Builder builder1 = new Request.Builder();
                    if (HeaderMap != null) {
                        for (String key : HeaderMap.keySet()) {
                            builder1.addHeader(key, HeaderMap.get(key));
                        }
                    }
                    // Sends one multipart form field named "file", carrying the file's bytes as
                    // application/octet-stream under its own name; mContentType is not used here.
                    RequestBody fileBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), file))
                            .build();
                    Request request = builder1.url(Url).post(fileBody).build();
                    OkHttpClient okHttpClient = builder.build();
                    okhttp3.Call call = okHttpClient.newCall(request);
                    Response response = call.execute();
                    if (response != null && response.code() == 200) {
                        String ResStr = response.body().string();
                        Utils.LogDD(TAG, "Code " + response.code() + "===数据 :" + ResStr);
                        // HandlerCode is read from the field at completion, but interface mode
                        // doesn't use it.
                        HttpSucced(ResStr, callback, HttpEnum.InterFace, HandlerCode);
                    } else {
                        Utils.LogDD(TAG, "Code :" + (response == null ? "Response=null" : response.code()));
                        if (response != null) {
                            response.close();
                        }
                        // A missing or unreadable file surfaces as an exception from execute and
                        // ends in the catch below.
                        HttpFail("", callback, HttpEnum.InterFace);
                    }
                } catch (Exception e) {
                    Utils.LogDD(TAG, "异常 :" + e.toString());
                    HttpFail(e.toString(), callback, HttpEnum.InterFace);
                }
            }
        });
    }


    /**
     * Bound to the main looper, so toasts and dialog closing run on the UI thread whichever thread
     * sends to it.
     */
    private Handler HttpFailHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TOAST:
                    // obj is always a String here, because HttpFail sends either FailStr or
                    // FailTimeOut.
                    Utils.Toast(msg.obj.toString(), mContext);
                    break;
                case CACEL_LOADING:
                    Utils.CancelLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Reads until end of stream with the platform default charset and drops line breaks; for
     * example, lines "a" and "b" become "ab".
     */
    private String read(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = null;
        StringBuilder sb = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }


    /**
     * =====================================快捷方法=========================================
     */
    public void NetworkRequset(HttpType type, String Url, int HandlerCode) {
        // Fields are set before the private call, which copies them, so calling again at once on
        // the same instance keeps each reply route but shares the dialog, mode and certificate
        // settings.
        mHttpEnum = HttpEnum.Handler;
        this.HandlerCode = HandlerCode;
        networkRequset(type, Url, null, null);
    }
    public void NetworkRequset(HttpType type, String Url, HttpInterface mHttpInterface) {
        mHttpEnum = HttpEnum.InterFace;
        this.mHttpInterface = mHttpInterface;
        networkRequset(type, Url, null, null);
    }
    /**
     * Body variants without headers; in HttpURLConnection mode a null Body sends nothing, while
     * OkHttp POST and PUT send an empty body.
     */
    public void NetworkRequset(HttpType type, String Url, String Body, int HandlerCode) {
        mHttpEnum = HttpEnum.Handler;
        this.HandlerCode = HandlerCode;
        networkRequset(type, Url, null, Body);
    }
    public void NetworkRequset(HttpType type, String Url, String Body, HttpInterface mHttpInterface) {
        mHttpEnum = HttpEnum.InterFace;
        this.mHttpInterface = mHttpInterface;
        networkRequset(type, Url, null, Body);
    }

    /**
     * Full form: every entry in HeaderMap is added as a request header.
     */
    public void NetworkRequset(HttpType type, String Url, Map<String, String> HeaderMap, String Body, int HandlerCode) {
        mHttpEnum = HttpEnum.Handler;
        this.HandlerCode = HandlerCode;
        networkRequset(type, Url, HeaderMap, Body);
    }

    public void NetworkRequset(HttpType type, String Url, Map<String, String> HeaderMap, String Body, HttpInterface mHttpInterface) {
        mHttpEnum = HttpEnum.InterFace;
        this.mHttpInterface = mHttpInterface;
        networkRequset(type, Url, HeaderMap, Body);
    }

    /**
     * Uploads have only an HttpInterface route, and any read or network failure reaches the
     * callback as null.
     */
    public void NetworkRequsetFile(String Url, File file, Map<String, String> HeaderMap, HttpInterface mHttpInterface) {
        mHttpEnum = HttpEnum.InterFace;
        this.mHttpInterface = mHttpInterface;
        networkRequsetFile(Url, file, HeaderMap);
    }


    /**
     * =====================================外部调用方法=========================================
     */

    public void RegistHandler(Handler handler) {
        // Must be set before a Handler-mode request completes; the result goes to whichever
        // handler is set at that moment.
        mHandler = handler;
    }

    /**
     * Returns this for chaining, and affects the dialog for requests that start or finish
     * afterwards.
     */
    public HttpRequest SetDialog(boolean isdialog) {
        IsDialog = isdialog;
        return HttpRequest.this;
    }

    /**
     * Only forwards the logging switch to Utils.IsDebug.
     */
    public void SetLog(boolean isLog) {
        Utils.IsDebug(isLog);
    }

    /**
     * Takes effect for any request whose worker has not started yet.
     */
    public void SetHttpMode(HttpMode mode) {
        this.mHttpMode = mode;
    }

    /**
     * While isload is true, Cret is passed to mSSLSocketFactory.loadCrtSockerFactory on every
     * request, and a load failure ends in HttpFail.
     */
    public void SetLoadCrt(boolean isload, String Cret) {
        this.LoadCrt = isload;
        this.CrtStr = Cret;
    }
}
