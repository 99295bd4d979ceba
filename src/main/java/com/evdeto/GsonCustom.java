/*
 * Parses the toString() text of a response into the given class with one shared Gson, built lazily
 * with HTML escaping off. Any failure, including a null response, is logged, shown as a long toast
 * and returned as null.
 */
package com.evdeto;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 封装Gson的解析方式
 */
public class GsonCustom {
    private static final String TAG = "GsonCustom" ;
    private static Gson gson = null;

    /**
     * 用 Gson 解析数据，失败时提示并返回 null
     */
    public static <T> T Gson(Context context, Object resp,Class<T> classOfT) {
       T t;
        try{
            t= Instant().fromJson(resp.toString(),classOfT);
        }catch (Exception e){
            t=null;
            Log.d(TAG,"Exception==="+e.toString());
            Toast.makeText(context,"数据错误,请联系相关人员!",Toast.LENGTH_LONG).show();
        }
        return t;
    }

    /**
     * synchronized, so concurrent first calls build only one instance.
     */
    public synchronized static Gson Instant() {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        return gson;
    }

}
