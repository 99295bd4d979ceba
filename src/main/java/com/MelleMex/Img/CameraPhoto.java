/*
 * Helps an Activity take photos and turn image files into size-limited JPEG bytes or Base64 text.
 * toCamera asks a camera app to write a full photo to a given path. compressImage reads such a
 * file through rotate, which turns it upright from its EXIF orientation, then re-encodes it at
 * falling JPEG quality until it fits a kilobyte limit. BitmapToBase64 wraps that result in Base64;
 * base64ToBitmap goes the other way.
 */
package com.MelleMex.Img;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;

import com.MelleMex.Utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class CameraPhoto {
    private static final String TAG = "CameraPhoto";
    private Activity activity;

    public CameraPhoto(Activity activity) {
        StrictMode.VmPolicy.Builder  builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        this.activity = activity;
    }


    private Bitmap rotate(String imgPath) {
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            // EXIF orientations 6, 3 and 8 mean the image is stored turned and needs 90, 180 or
            // 270 degrees of rotation; any other value, including the default 1, leaves the matrix
            // identity and only copies the bitmap.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap != null ? bitmap.getWidth() : 500, bitmap != null ? bitmap.getHeight() : 500, matrix, true);
            return bitmap;
        } catch (IOException e) {
            Utils.LogDD(TAG, e.toString());
        }
        return null;
    }

    @Deprecated
    public String BitmapToBase64(String path,int sizeKB) {
        String bitmapString = "";
        try {
            byte[] buffer = compressImage(path,sizeKB);
            bitmapString = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            Utils.LogDD(TAG, e.toString());
        }
        return bitmapString;
    }


    public Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
    @Deprecated
    public byte[] compressImage(String img,int sizeKB) {
        byte[] byteStream= null;
        try {
            // If rotate returns null, compress throws, the exception is logged and the method
            // returns null.
            Bitmap image = rotate(img);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            image.compress(Bitmap.CompressFormat.JPEG,options, baos);
            // Sizes are whole kilobytes by integer division, so 1535 bytes counts as 1 KB. From
            // 100, quality steps 80, 60, 40, 20, 0, and the loop stops after the 0 pass even if
            // the result is still too large.
            while ((baos.toByteArray().length / 1024)>sizeKB) {
                baos.reset();
                if(options<=10)options = options-2;
                else options = options-20;
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                Utils.LogDD(TAG, "baos.byte="+(baos.toByteArray().length / 1024)+"===options="+options);
                if(options<6)break;
            }
            byteStream = baos.toByteArray();
            baos.flush();
            baos.close();
        } catch (Exception e) {
            Utils.LogDD(TAG, e.toString());
        }
        return byteStream;
    }

    public void toCamera(String path,int code){
        Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        in.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile((new File(path))));
        // The outcome arrives in the activity's onActivityResult under this request code; the
        // photo itself is at path, not in the result Intent.
        activity.startActivityForResult(in, code);
    }

}
