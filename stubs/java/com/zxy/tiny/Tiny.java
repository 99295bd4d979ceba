// Stand-in for the Tiny image compressor (com.zxy.tiny): decodes a picture scaled down to at most
// 1280 px on its longer side and writes it as a JPEG (quality 75) to a new file in the app's cache
// folder, off the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private static final int MAX_SIDE = 1280, QUALITY = 75;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileCompressor source(File file) {
        return new FileCompressor(file);
    }

    /** Compression settings; the defaults of this class are the only ones. */
    public static class FileCompressOptions {
    }

    public static final class FileCompressor {
        private final File source;

        private FileCompressor(File source) {
            this.source = source;
        }

        public FileCompressor asFile() {
            return this;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            return this;
        }

        public void compress(FileCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    String out = compress();
                    main.post(() -> callback.callback(true, out, null));
                } catch (Exception e) {
                    main.post(() -> callback.callback(false, null, e));
                }
            }).start();
        }

        private String compress() throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            if (options.outWidth <= 0) throw new IOException("not an image: " + source);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE * 2) options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) throw new IOException("cannot decode " + source);
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            // java.io.tmpdir is the app's cache folder on Android.
            File out = File.createTempFile("tiny", ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            return out.getPath();
        }
    }
}
