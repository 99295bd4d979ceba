/*
 * Lazily created single instance that stores and reads string values by key in the default
 * SharedPreferences.
 */
package com.melnenia.im.js;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConfigManager {

	private static ConfigManager configManger;

	/**
	 * Static and set to the application context, so the instance does not keep an Activity alive.
	 */
	private static Context mContext;
	private ConfigManager(Context context){
		mContext=context.getApplicationContext();
	}
	/**
	 * The context argument only matters on the first call; later calls return the existing
	 * instance.
	 */
	public static ConfigManager getInstance(Context context) {
		if (configManger == null) {
			configManger = new ConfigManager(context);
		}
		return configManger;
	}
    private SharedPreferences getMySharedPreferences(){
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * 保存字符串数据
     * @param key
     * @param value
     * @return
     */
    public boolean setString(String key,String value){
    	// commit() writes synchronously and returns whether the write succeeded.
    	return getMySharedPreferences().edit().putString(key, value).commit();
    }
    /**
     * 取出字符串数据
     * @param key
     * @return
     */
    public String getString(String key){
    	// Returns an empty string when the key was never stored.
    	return getMySharedPreferences().getString(key,"");
    }
}
