package com.megvii.idcardlib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the ID-card scan module's helper (com.megvii.idcardlib.util.Util): a random id made
 * once per install and kept in preferences, sent when asking for a licence.
 */
public class Util {

    public static String getUUIDString(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("idcard_uuid", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
