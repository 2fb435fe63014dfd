/*
 * Reads string values from the application's manifest meta-data to expose the channel and invite
 * code entries. Any failed lookup yields null rather than an exception.
 */
package com.hh.csh5.h5.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * App相关工具类
 */

public class AppUtils {

    /**
     * Returns null when the key is absent, its value is empty, or the package lookup throws; only
     * non-empty strings come back.
     */
    private static String getAppMetaData(Context context, String key) {
        String metaData = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (null != pm) {
                ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (null != ai && null != ai.metaData && ai.metaData.containsKey(key)) {
                    String _data = ai.metaData.getString(key);
                    if (!TextUtils.isEmpty(_data)) {
                        metaData = _data;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return metaData;
    }

    /**
     * 获取渠道号
     *
     * @return 渠道号
     */
    public static String getChannel(Context context) {
        // Null when the manifest has no non-empty H_CHANNEL entry.
        return getAppMetaData(context, "H_CHANNEL");
    }

    /**
     * 获取邀请码
     *
     * @return 邀请码
     */
    public static String getApplyCode(Context context) {
        return getAppMetaData(context, "APPLYCODE");
    }
}
