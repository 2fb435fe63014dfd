/*
 * Wraps two SharedPreferences files, a shared "PublicData" file and a per-user "User"+userId file,
 * behind typed get and put helpers. Each one is opened lazily and cached in a static field, and
 * setUserId drops the cached per-user one so that the next private access opens the new user's
 * file. The overloads without isPublicData always use the public file. Objects are stored as Gson
 * JSON strings, and writes use apply, which updates memory at once and writes to disk in the
 * background.
 */
package com.hh.csh5.h5.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * SharedPreference工具类
 */
public class SPUtil {

    public static final String SVGA_UPDATE_TIME = "SVGA_UPDATE_TIME";//svga更新时间

    /**
     * Cached instances: publicSp lives for the whole process, and privateSp lives until setUserId
     * clears it.
     */
    private static SharedPreferences publicSp;
    private static SharedPreferences privateSp;
    /**
     * Forms part of the private file name; if setUserId was never called, the name is "Usernull".
     */
    private static String userId;

    /**
     * Call this before reading or writing private data for a new user; values already written stay
     * in the previous user's file.
     */
    public static void setUserId(String userId) {
        SPUtil.userId = userId;
        privateSp = null;
    }

    /**
     * The application context is used so that the cached instance does not hold on to an activity.
     */
    private static SharedPreferences getSharedPreferences(Context context, boolean isPublicData) {
        if (isPublicData) {
            if (null == publicSp) {
                publicSp = context.getApplicationContext().getSharedPreferences("PublicData", Context.MODE_PRIVATE);
            }
            return publicSp;
        } else {
            if (null == privateSp) {
                privateSp = context.getApplicationContext().getSharedPreferences("User" + userId, Context.MODE_PRIVATE);
            }
            return privateSp;
        }
    }

    /**
     * apply returns before the disk write finishes, so a read right after it sees the new value
     * from memory.
     */
    public static void putString(Context context, String key, String value, boolean isPublicData) {
        getSharedPreferences(context, isPublicData)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static String getString(Context context, String key, String defValue, boolean isPublicData) {
        return getSharedPreferences(context, isPublicData)
                .getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value, boolean isPublicData) {
        getSharedPreferences(context, isPublicData)
                .edit()
                .putInt(key, value)
                .apply();
    }

    /**
     * SharedPreferences throws ClassCastException when a key was stored with a different type, so
     * each key must keep a single type.
     */
    public static int getInt(Context context, String key, int defValue, boolean isPublicData) {
        return getSharedPreferences(context, isPublicData)
                .getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue, boolean isPublicData) {
        return getSharedPreferences(context, isPublicData)
                .getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value, boolean isPublicData) {
        getSharedPreferences(context, isPublicData)
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    public static void putLong(Context context, String key, long value, boolean isPublicData) {
        getSharedPreferences(context, isPublicData)
                .edit()
                .putLong(key, value)
                .apply();
    }

    public static long getLong(Context context, String key, long defValue, boolean isPublicData) {
        return getSharedPreferences(context, isPublicData)
                .getLong(key, defValue);
    }

    /**
     * Deletes the key from the chosen file only; the same key in the other file is untouched.
     */
    public static void remove(Context context, String key, boolean isPublicData) {
        getSharedPreferences(context, isPublicData)
                .edit()
                .remove(key)
                .apply();
    }

    /**
     * Serialized with a new Gson instance on each call and stored as a plain JSON string under the
     * given key.
     */
    public static <T> void putObject(Context context, String key, T t, boolean isPublicData) {
        getSharedPreferences(context, isPublicData)
                .edit()
                .putString(key, new Gson().toJson(t))
                .apply();
    }

    /**
     * Returns null when the key is missing or holds an empty string; JSON that does not match
     * clazz makes Gson throw.
     */
    @Nullable
    public static <T> T getObject(Context context, String key, Class<T> clazz, boolean isPublicData) {
        String json = getSharedPreferences(context, isPublicData)
                .getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, clazz);
    }

    /**
     * Use the TypeToken form for generic types, such as a List of beans, which a Class cannot
     * describe.
     */
    @Nullable
    public static <T> T getObject(Context context, String key, TypeToken<T> token, boolean isPublicData) {
        String json = getSharedPreferences(context, isPublicData)
                .getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, token.getType());
    }

    /**
     * The overloads below default to the public file; getString defaults to "", the numeric
     * getters to 0 and getBoolean to false.
     */
    public static void putString(Context context, String key, String value) {
        putString(context, key, value, true);
    }

    public static String getString(Context context, String key, String defValue) {
        return getString(context, key, defValue, true);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static void putInt(Context context, String key, int value) {
        putInt(context, key, value, true);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getInt(context, key, defValue, true);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue, true);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value, true);
    }

    public static void putLong(Context context, String key, long value) {
        putLong(context, key, value, true);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getLong(context, key, defValue, true);
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0);
    }

    public static void remove(Context context, String key) {
        remove(context, key, true);
    }

    public static <T> void putObject(Context context, String key, T t) {
        putObject(context, key, t, true);
    }

    @Nullable
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        return getObject(context, key, clazz, true);
    }

    @Nullable
    public static <T> T getObject(Context context, String key, TypeToken<T> token) {
        return getObject(context, key, token, true);
    }
}
