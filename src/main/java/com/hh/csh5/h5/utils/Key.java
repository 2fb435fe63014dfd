package com.hh.csh5.h5.utils;

/**
 * Preference keys for the verified domain and its config URL.
 */
public interface Key {
    //网络请求url
    String SERVER_REQUEST_URL = "SERVER_REQUEST_URL";
    //网络请求config配置列表url
    String SERVER_REQUEST_CONFIG_URL = "SERVER_REQUEST_CONFIG_URL";
}
