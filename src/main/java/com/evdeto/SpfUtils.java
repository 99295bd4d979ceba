/*
 * Wraps one private SharedPreferences file for typed reads and writes. Booleans, ints and longs
 * are stored as they are, while strings and object lists go through RSAUtils. On write they are
 * encrypted with RsaKeys.publicKey into Base64, and on read decrypted with RsaKeys.privateKey;
 * lists are first turned into a JSON array by Gson. One Editor made in the constructor is shared
 * by every setter, and each setter commits at once. Read failures are printed and yield empty
 * defaults.
 */
package com.evdeto;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class SpfUtils {

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public SpfUtils(Context context, String spfname) {

        mSharedPreferences = context.getSharedPreferences(spfname, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }
    public boolean getSpfBoolean(String name) {

        return mSharedPreferences.getBoolean(name, false);
    }

    public int getSpfInt(String name) {

        return mSharedPreferences.getInt(name, 0);
    }

    public long getSpfLong(String name) {

        // A missing key reads as -1, not 0 as in getSpfInt.
        return mSharedPreferences.getLong(name, -1L);
    }

    public String getSpfString(String name) {
        String content;
        SharedPreferences spf = mSharedPreferences;
        try {
            content = spf.getString(name, "");
            // setSpfString stores empty values unencrypted, so they return "" without decrypting.
            // A decrypt or key error also returns "".
            if (TextUtils.isEmpty(content)) {
                content = "";
            } else {
                content = RSAUtils.decryptByKey(content, RSAUtils.loadPrivateKey(RsaKeys.privateKey));
            }
        } catch (Exception e) {
            e.printStackTrace();
            content = "";
        }
        return content;
    }
/**
 * 保存 setList<T>  getList<T>
 */
    public <T> void setList(String key, List<T> datalist) {
        SharedPreferences.Editor mEditor = this.mEditor;
        List<T> mDataList = datalist;
        // A null or empty list returns without writing, so any earlier value under key stays.
        if (null == mDataList || mDataList.size() == 0)
            return;
        try {
            Gson gson = new Gson();
            //转换成json数据，再保存
            String strJson = gson.toJson(mDataList);
            String data = RSAUtils.encryptByKey(strJson, RSAUtils.loadPublicKey(RsaKeys.publicKey));
            mEditor.putString(key, data);
            // commit writes synchronously before returning.
            mEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取  getList<T>
     */
    public <T> List getList(String key, Class<T> cls) {
        SharedPreferences sp = mSharedPreferences;
        List<T> datalist = new ArrayList<T>();
        // If conversion fails partway, items already converted stay in the returned list. Stored
        // text that is not a JSON array gives an empty list, as do a missing key and empty
        // plaintext.
        try {
            String encrypted = sp.getString(key, null);
            if (TextUtils.isEmpty(encrypted)) return datalist;

            encrypted = RSAUtils.decryptByKey(encrypted, RSAUtils.loadPrivateKey(RsaKeys.privateKey));
            if (TextUtils.isEmpty(encrypted)) return datalist;

            //转换成list
            Gson gson = new Gson();
            //解析数据并循环遍历
            for (final JsonElement elem : new JsonParser().parse(encrypted).getAsJsonArray()) {
                //转换成Bean类，并添加到集合中
                datalist.add(gson.fromJson(elem, cls));
            }
            return datalist;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datalist;
    }

/**
 *     清除本地参数
 */
    public void clearSpf() {
        // Removes every key in the file, plain and encrypted alike.
        mEditor.clear();
        mEditor.commit();
    }


    public void setSpfBoolean(String name, boolean value) {
        mEditor.putBoolean(name, value);
        mEditor.commit();
    }

    public void setSpfInt(String name, int value) {

        mEditor.putInt(name, value);
        mEditor.commit();
    }

    public void setSpfLong(String name, long value) {

        mEditor.putLong(name, value);
        mEditor.commit();
    }

    public void setSpfString(String name, String value) {
        try {
            SharedPreferences.Editor editor = mEditor;
            String content;
            // Empty values skip encryption. A null value is passed to putString, which removes the
            // key.
            if (TextUtils.isEmpty(value)) {
                content = value;
            } else {
                content = RSAUtils.encryptByKey(value, RSAUtils.loadPublicKey(RsaKeys.publicKey));
            }
            editor.putString(name, content);
            mEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
