/*
 * Builds a multipart/form-data body in memory. A random boundary is made once per instance; text
 * parts and one file part are appended to a shared byte stream, the header map gives the matching
 * Content-Type, and the body method returns the bytes. The closing boundary is written only by the
 * file method, so text parts must come first.
 */
package com.megvii.apo.b;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class b {
    private final byte[] h = "Content-Transfer-Encoding: binary\r\n\r\n".getBytes();
    private final String d = "Content-Type: ";
    /**
     * Holds the whole body as it is built; every part method appends here.
     */
    ByteArrayOutputStream a = new ByteArrayOutputStream();
    private final String e = "Content-Disposition: ";
    private final byte[] i = "Content-Transfer-Encoding: 8bit\r\n\r\n".getBytes();
    private String j = null;
    private final String c = "\r\n";
    private final String g = "application/octet-stream";
    private final String f = "text/plain";
    /**
     * 64-character alphabet; a 30-character random pick from it makes a boundary that is unlikely
     * to appear inside part data.
     */
    private static final char[] b =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    public b() {
        this.j = c();
    }

    private final String c() {
        StringBuffer bounder = new StringBuffer();
        Random rand = new Random();
        byte len = (byte) 30;
        for (int i = 0; i < len; i++) {
            char[] chars = b;
            bounder.append(b[rand.nextInt(chars.length)]);
        }
        return bounder.toString();
    }

    /**
     * Opens each part with "--" + boundary + CRLF.
     */
    private void d() throws IOException {
        a.write(("--" + j + c).getBytes());
    }

    public void a(String key, String value) {
        // Example: a("id", "7") appends "--B\r\nContent-Type: text/plain\r\nContent-Disposition:
        // form-data; name=\"id\"\r\nContent-Transfer-Encoding: 8bit\r\n\r\n7\r\n"; the empty file
        // name leaves out the filename attribute, and the value is encoded with the platform
        // default charset.
        a(key, value.getBytes(), f, i, "");
    }

    private void a(String name, byte[] data, String contentType, byte[] transferHeader, String fileName) {
        try {
            d();
            a.write(("Content-Type: " + contentType + c).getBytes());
            a.write(b(name, fileName));
            a.write(transferHeader);
            a.write(data);
            a.write(c.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also writes the closing "--boundary--" line, so the file must be the last part added. If the
     * file cannot be read, its part is dropped, the closing line is still written and the error is
     * only printed.
     */
    public void a(String name, File file) {
        InputStream inputStream = null;
        // Body size before this part, used to cut a failed part back out.
        int start = this.a.size();
        try {
            // The file is opened before anything is written, so a missing file adds no partial
            // headers.
            inputStream = new FileInputStream(file);
            d();
            this.a.write(b(name, file.getName()));
            // The file part is always labelled text/plain and has no transfer-encoding line; the
            // empty line that follows ends its headers.
            this.a.write("Content-Type: text/plain\r\n".getBytes());
            this.a.write(c.getBytes());
            byte[] bytes = new byte[4096];
            while (true) {
                int read = inputStream.read(bytes);
                if (read == -1) {
                    break;
                } else {
                    this.a.write(bytes, 0, read);
                }
            }
            this.a.write("\r\n".getBytes());
            this.a.write(("--" + j + "--\r\n").getBytes());
            this.a.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Keeps only the first start bytes, removing whatever this part had written before the
            // failure.
            byte[] kept = this.a.toByteArray();
            this.a.reset();
            this.a.write(kept, 0, start);
            byte[] end = ("--" + j + "--\r\n").getBytes();
            this.a.write(end, 0, end.length);
        } finally {
            a(inputStream);
        }
    }

    private void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public Map<String, String> a() {
        HashMap hashMap = new HashMap();
        // The boundary here must be the same one written into the body, so both come from this
        // instance.
        hashMap.put("Content-Type", "multipart/form-data;charset=utf-8;boundary=" + this.j);
        return hashMap;
    }

    private byte[] b(String name, String fileName) {
        StringBuilder sb = new StringBuilder();
        sb.append("Content-Disposition: form-data; name=\"" + name + "\"");
        // A null or empty file name gives only the name attribute.
        if (!(fileName == null || "".equals(fileName))) {
            sb.append("; filename=\"" + fileName + "\"");
        }
        sb.append(c);
        return sb.toString().getBytes();
    }

    private void a(OutputStream outputStream) throws IOException {
        outputStream.write(this.a.toByteArray());
    }

    /**
     * Returns a copy; the builder's buffer is not cleared, so later calls repeat earlier parts.
     */
    public byte[] b() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            a(byteArrayOutputStream);
        } catch (IOException e) {
            Log.e("", "IOException writing to ByteArrayOutputStream");
        }
        return byteArrayOutputStream.toByteArray();
    }
}
