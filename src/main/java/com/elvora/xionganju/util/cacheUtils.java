package com.elvora.xionganju.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elvora.xionganju.App;
import com.elvora.xionganju.mybean.login_Bean;
import com.google.gson.Gson;

/**
 * Persisted login and flags, kept in SharedPreferences. Works before App.init(): it only needs the
 * Application instance set in App.onCreate.
 */
public class cacheUtils {

    private static final String FILE = "xionganju_cache";
    private static final String KEY_LOGIN = "login_Bean";
    private static final String KEY_XY = "showXy";
    private static final String KEY_QX = "showQx";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * The saved login, or null when logged out.
     */
    public static login_Bean getLoginUserBean() {
        String json = sp().getString(KEY_LOGIN, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, login_Bean.class);
    }

    public static void saveLoginUserBean(login_Bean bean) {
        sp().edit().putString(KEY_LOGIN, new Gson().toJson(bean)).apply();
    }

    public static void loginOut() {
        sp().edit().remove(KEY_LOGIN).apply();
    }

    /**
     * True once the user has agreed to the privacy agreement.
     */
    public static boolean getShowXy() {
        return sp().getBoolean(KEY_XY, false);
    }

    public static void setShowXy() {
        sp().edit().putBoolean(KEY_XY, true).apply();
    }

    /**
     * True once the location-permission explanation has been shown.
     */
    public static boolean getShowQx() {
        return sp().getBoolean(KEY_QX, false);
    }

    public static void setShowQx() {
        sp().edit().putBoolean(KEY_QX, true).apply();
    }
}
