/*
 * Groups Android runtime permission names into arrays that can be requested together: phone state
 * alone, camera alone, or phone state with image reading.
 */
package com.hh.csh5.h5.utils;

import android.Manifest;

/**
 * 权限工具类
 */
public final class PermissionUtils {

    /**
     * 权限组
     */
    public static final class Group {
        //电话权限组
        public static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
        //电话与读取图片权限组
        public static final String[] STORAGE_PHONE = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_IMAGES};
    }
}
