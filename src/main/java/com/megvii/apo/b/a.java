/*
 * Sends one HTTP POST and returns the response body as a string. The public request method stores
 * the method and URL in fields, builds a connection with fixed timeouts and default headers plus
 * the caller's headers, writes the body, reads the whole response, and, when a key is given,
 * passes the bytes and key through com.megvii.apo.util.a.a before making the string. The
 * connection and read buffer are instance fields, so one instance handles one request at a time. A
 * separate helper checks whether a JSON response has code "200".
 */
package com.megvii.apo.b;

import android.content.Context;
import android.text.TextUtils;

import com.megvii.apo.util.e;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class a {
    /**
     * Read buffer of 8192 bytes, reused for every response on this instance.
     */
    byte[] a_4 = new byte[8192];
    /**
     * Connection of the request in progress; set when the body is sent and cleared in the finally
     * block.
     */
    private HttpURLConnection c;
    /**
     * Connect timeout in milliseconds: 120000 ms is two minutes; g below is the read timeout with
     * the same value.
     */
    private int f = 120000;
    private Context b;
    private String d;
    private int g = 120000;
    private String e_3;

    public a(Context context) {
        this.b = context.getApplicationContext();
    }

    private void a(String method, String url) {
        this.d = method;
        this.e_3 = url;
    }

    private HttpURLConnection a(Map<String, String> map) throws IOException {
        // With no method or URL no connection is built; the null then makes the public method
        // return null.
        if (TextUtils.isEmpty(this.d) || TextUtils.isEmpty(this.e_3)) {
            return null;
        }
        // Any method other than GET or POST is turned into POST.
        if (!this.d.equals("GET") && !this.d.equals("POST")) {
            this.d = "POST";
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.e_3).openConnection();
        // Only URLs starting with "https" are cast to HttpsURLConnection, and they get the
        // platform default socket factory and hostname verifier.
        if (this.e_3.startsWith("https")) {
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
            httpsURLConnection.setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
            httpsURLConnection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        }
        httpURLConnection.setRequestMethod(this.d);
        httpURLConnection.setDoInput(true);
        if ("POST".equals(this.d)) {
            httpURLConnection.setDoOutput(true);
        }
        httpURLConnection.setInstanceFollowRedirects(true);
        httpURLConnection.setConnectTimeout(this.f);
        httpURLConnection.setReadTimeout(this.g);
        httpURLConnection.setRequestProperty("Pragma", "no-cache");
        httpURLConnection.setRequestProperty("Accept", "*/*");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        // Caller headers are set after the defaults, so setRequestProperty lets them replace
        // Content-Type or Accept.
        if (map != null && !map.isEmpty()) {
            for (String headerName : map.keySet()) {
                httpURLConnection.setRequestProperty(headerName, map.get(headerName));
            }
        }
        return httpURLConnection;
    }

    public String a(String url, String body, Map<String, String> map, String key) throws IOException {
        InputStream inputStream = null;
        try {
            a("POST", url);
            inputStream = a(body, map);
            if (inputStream == null) {
                return null;
            }
            return a(inputStream, key);
        } finally {
            // Errors while closing are logged and never replace the result or the exception from
            // the try block.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (this.c != null) {
                    this.c.disconnect();
                    this.c = null;
                }
            } catch (Throwable th) {
                e.a(th);
            }
        }
    }

    private byte[] a(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            // Reads until end of stream; each chunk is copied out before the shared buffer is used
            // again.
            int read = inputStream.read(this.a_4);
            if (read == -1) {
                break;
            }
            byteArrayOutputStream.write(this.a_4, 0, read);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return byteArray;
    }

    private String a(InputStream inputStream, String key) throws IOException {
        if (inputStream == null) {
            return null;
        }
        byte[] readAll = a(inputStream);
        // With a non-empty key the response bytes and key.getBytes() go to
        // com.megvii.apo.util.a.a; either way the bytes become a string in the platform default
        // charset.
        return readAll == null ? null : !TextUtils.isEmpty(key) ? new String(com.megvii.apo.util.a.a(readAll, key.getBytes())) : new String(readAll);
    }

    private InputStream a(String body, Map<String, String> map) throws IOException {
        this.c = a(map);
        if (this.c == null) {
            return null;
        }
        // A null body skips writing and goes straight to reading the response.
        if (body == null) {
            return this.c.getInputStream();
        }
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(this.c.getOutputStream());
        bufferedOutputStream.write(body.getBytes());
        bufferedOutputStream.flush();
        bufferedOutputStream.close();
        // The code is only logged; for codes of 400 and up HttpURLConnection.getInputStream throws
        // an IOException, which the public method passes on.
        int responseCode = this.c.getResponseCode();
        e.a("net code : " + responseCode);
        return this.c.getInputStream();
    }

    /**
     * True only if the text parses as JSON and its "code" field reads as "200"; bad JSON or a
     * missing field is logged and gives false.
     */
    public boolean a(String response) {
        try {
            if (new JSONObject(response).getString("code").equals("200")) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            e.a(th);
            return false;
        }
    }
}
