/*
 * Receives H5 calls over the DSBridge web view and sends native calls back to the page. pageAction
 * turns the raw payload into a DsBridgeRequestData through getJsBean and hands it, with its
 * CompletionHandler, to the JsCallBack from setJsCallBack; toCallJs goes the other way through
 * DWebView.callHandler. Until a callback is set, parsed requests go nowhere.
 */
package com.cc.kklib;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.cc.kklib.dsbridge.CompletionHandler;
import com.cc.kklib.dsbridge.DWebView;
import com.cc.kklib.dsbridge.DsBridgeRequestData;
import com.cc.kklib.utils.ObjectTypeAdapterRewrite;
import com.cc.kklib.utils.WLog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * @des H5 Js 交互接口
 */
public class JsApi {

    private Activity mActivity;
    private JsCallBack mJsCallBack = null;
    private Gson gson;
    private DWebView mDWebView;

    public JsApi(Activity activity, DWebView dWebView) {
        mActivity = activity;
        mDWebView = dWebView;
    }

    /**
     * Returns null for null data, for a Gson exception, or for JSON text that parses to null, and
     * logs each case. The Gson instance is built on first use and then reused, with
     * ObjectTypeAdapterRewrite registered for Map<String, Object> values.
     */
    private DsBridgeRequestData getJsBean(Object data) {
        DsBridgeRequestData bean = null;
        if (null == data) {
            WLog.e("H5 CallBack data is null");
        } else {
            WLog.v("H5 CallBack data:" + data.toString());
            try {
                if (null == gson) {
                    gson = new GsonBuilder()
                            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                            }.getType(), new ObjectTypeAdapterRewrite())
                            .create();
                }
                bean = gson.fromJson(data.toString(), DsBridgeRequestData.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (bean == null) {
                WLog.e("Json parse fail");
            }
        }
        return bean;
    }

    @JavascriptInterface
    public void pageAction(Object data, CompletionHandler<String> handle) {
        DsBridgeRequestData bean = getJsBean(data);
        if (bean != null) {
            if (null != mJsCallBack) {
                mJsCallBack.callBack(bean, handle);
            }
        }
    }

    public void setJsCallBack(JsCallBack jsCallBack) {
        this.mJsCallBack = jsCallBack;
    }


    public void toCallJs(String oper_type, Object[] params) {
        // The empty callback discards whatever the page handler returns.
        mDWebView.callHandler(oper_type, params, data -> {
        });
    }

    public interface JsCallBack {
        void callBack(DsBridgeRequestData bean, CompletionHandler<String> handle);
    }
}
