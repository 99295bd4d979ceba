/*
 * Writes raw image bytes to <fileDir for dir_name>/<millis>_<name>.jpg and returns that path. It
 * returns null when data is null, the folder cannot be created or the write fails.
 */
package com.MelleMex.Img;

import android.content.Context;

import com.MelleMex.Utils.FilePath;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgSave {

    public static String saveImgFile(Context context , byte[] data , String name , String dir_name){
        if(data==null)return null;
        File folder = new File(FilePath.getInstance().getFileDir(context,dir_name));
        // An existing folder is reused; mkdirs also creates missing parents.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        FileOutputStream output=null;
        BufferedOutputStream outputStream = null;
        try{
            name = System.currentTimeMillis()+"_"+name+".jpg";
            output = new FileOutputStream(folder.getPath()+"/"+name);
            outputStream = new BufferedOutputStream(output);
            outputStream.write(data);
            // The path is computed here but returned only after the finally block closes the
            // buffered stream, which flushes the bytes to disk.
            return folder.getPath()+"/"+name;
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if(outputStream!=null)try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(output!=null)try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
