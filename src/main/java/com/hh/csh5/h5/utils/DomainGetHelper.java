/*
 * Finds a working server domain through a chain of asynchronous HTTP requests and reports success
 * or failure through OnResultCallback. start fetches a config JSON, takes either its domain list
 * or its tlInfo list, removes abandoned domains, and probes each domain's /config endpoint in
 * turn. The first domain that answers resultCode "100000" is stored under Key.SERVER_REQUEST_URL.
 * A failed domain moves on to the next domain, an exhausted list moves on to the next config URL,
 * and running out of config URLs shows a dialog and a toast. configUrlList and domainUrlList act
 * as queues, and each step removes from the front the entry it is about to try.
 */
package com.hh.csh5.h5.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hh.csh5.h5.R;
import com.hh.csh5.h5.bean.DomainNameBean;
import com.hh.csh5.h5.dialog.TipsDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取域名辅助工具类
 *
 */
public class DomainGetHelper {
    //config_url列表
    public static final String CONFIG_URL_1 = "https://cdn-config.example/config.json";
    private static final String TEST = "https://cdn-test.example/api.json";

    /**
     * Used for toasts, the dialog, preferences and network checks; showing the dialog needs a
     * context that can host windows, such as an activity.
     */
    private final Context context;
    private List<String> configUrlList;
    private List<String> domainUrlList;
    //是否请求webView的域名
    private boolean isToH5Host;

    //需要排除的域名
    private String[] abandonDomains;

    /**
     * isToH5Host selects which config list is probed: true uses getDomainNameList and false uses
     * getTlInfo.
     */
    public DomainGetHelper(Context context, boolean isToH5Host){
        this.context = context;
        this.isToH5Host = isToH5Host;
    }
    public DomainGetHelper(Context context){
        this.context = context;
        this.isToH5Host = true;
    }

    /**
     * Applies only to lists fetched after it is set, because filtering runs as each config
     * response arrives.
     */
    public void setAbandonDomains(String[] abandonDomains) {
        this.abandonDomains = abandonDomains;
    }

    /**
     * List.remove(Object) drops only the first equal entry, so a domain listed twice in the config
     * survives one pass; matching is exact string equality.
     */
    private void delFilterDomain(){
        if(domainUrlList == null || domainUrlList.size() <= 0)
            return;
        if(abandonDomains == null || abandonDomains.length <= 0)
            return;
        for(String noToUse : abandonDomains){
            domainUrlList.remove(noToUse);
        }
    }

    /**
     * 从配置地址获取域名列表
     */
    private void requestDomainListFromConfig(String configUrl){
        EasyHttp.get(configUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        DomainNameBean domainNameBean;
                        try {
                            domainNameBean = new Gson().fromJson(data, DomainNameBean.class);
                        } catch (JsonSyntaxException e) {
                            domainNameBean = null;
                        }
                        // An empty body parses to null, as does one that is not JSON (an HTML
                        // error page, say), and the next config is tried.
                        if(domainNameBean == null){
                            tryNextConfig();
                        }else {
                            // The config URL is saved before any of its domains is checked, so the
                            // next start tries this config first even if none of its domains
                            // works.
                            SPUtil.putString(context,Key.SERVER_REQUEST_CONFIG_URL,configUrl);
                            if(isToH5Host){
                                domainUrlList = domainNameBean.getDomainNameList();
                            }else {
                                domainUrlList = domainNameBean.getTlInfo();
                            }
                            //排除不用的域名
                            delFilterDomain();
                            if(domainUrlList == null || domainUrlList.size() <= 0){
                                tryNextConfig();
                                return;
                            }
                            // Removing the head before probing leaves domainUrlList holding only
                            // the untried domains for tryNextDomainUrl.
                            requestDomainUrl(domainUrlList.remove(0));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // No network ends the chain with false instead of moving on to other
                        // config URLs.
                        if(!NetworkUtil.isNetworkAvailable(context)){
                            Toast.makeText(context, context.getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
                            sendResult(false);
                        }else {
                            tryNextConfig();
                        }
                    }
                });
    }

    private void requestDomainUrl(String domainUrl){
        URL url;
        try {
            url = new URL(domainUrl);
            String ApiConfigUrl = url.getProtocol() + "://" + url.getHost() + "/config";
            EasyHttp.get(ApiConfigUrl)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.has("resultCode")) {
                                    String resultCode = jsonObject.getString("resultCode");
                                    // Any other code, a missing resultCode, an unparsable body or
                                    // a failed request all move on to the next domain.
                                    if (TextUtils.equals(resultCode, "100000")) {//成功
                                        // Stores the domain as it was listed, not the probe URL.
                                        SPUtil.putString(context,Key.SERVER_REQUEST_URL,domainUrl);
                                        sendResult(true);
                                    } else {
                                        tryNextDomainUrl();
                                    }
                                } else {
                                    tryNextDomainUrl();
                                }
                            } catch (Exception e) {
                                tryNextDomainUrl();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            tryNextDomainUrl();
                        }
                    });
        } catch (MalformedURLException e) {
            tryNextDomainUrl();
        }
    }

    /**
     * 检验下一个域名
     */
    private void tryNextDomainUrl(){
        if(!NetworkUtil.isNetworkAvailable(context)){
            Toast.makeText(context, context.getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show();
            sendResult(false);
            return;
        }
        // domainUrlList is non-null here, because this point is reached only after one of its
        // domains was requested.
        if(domainUrlList.size() > 0){
            String domainUrl = domainUrlList.remove(0);
            requestDomainUrl(domainUrl);
        }else {
            tryNextConfig();
        }
    }

    private void sendResult(boolean result){
        if(onResultCallback != null){
            onResultCallback.onResult(result);
        }
    }

    /**
     * 尝试下一个配置列表
     */
    private void tryNextConfig(){
        // configUrlList is created in getDomainName, so start must run before any retry path
        // reaches this point.
        if(configUrlList.size() > 0){
            String config_url = configUrlList.remove(0);
            requestDomainListFromConfig(config_url);
        }else {
            TipsDialog tipsDialog = new TipsDialog(context);
            tipsDialog.show();
            tipsDialog.setContent1Text(context.getString(R.string.warn_tip));
            tipsDialog.setContent2Text(context.getString(R.string.toast_url_fail));
            // Confirming finishes the host only when the context is an AppCompatActivity.
            tipsDialog.setConfirmListener(v -> {
                if(context instanceof AppCompatActivity){
                    ((AppCompatActivity)context).finish();
                }
            });
            Toast.makeText(context, context.getString(R.string.toast_url_fail), Toast.LENGTH_SHORT).show();
            sendResult(false);
        }
    }

    @FunctionalInterface
    public interface OnResultCallback{
        void onResult(boolean result);
    }

    /**
     * Optional; without it, sendResult drops results silently.
     */
    private OnResultCallback onResultCallback;

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    /**
     * Returns immediately and the outcome arrives later through the callback, so set the callback
     * before calling this.
     */
    public void start(){
        getDomainName();
    }

    private void getDomainName(){
        // Clears the stored domain first, so readers of SERVER_REQUEST_URL see an empty string
        // until a domain passes its probe.
        SPUtil.putString(context,Key.SERVER_REQUEST_URL,"");
        configUrlList = new ArrayList<>();
        configUrlList.add(DomainGetHelper.CONFIG_URL_1);
        //获取上次请求成功的url放到第一个
        String server_request_config_url = SPUtil.getString(context,Key.SERVER_REQUEST_CONFIG_URL,"");
        String url;
        if(TextUtils.isEmpty(server_request_config_url)){
            url = configUrlList.remove(0);
        }else {
            // A stored URL that is no longer in the list gives -1, and the first entry is used
            // instead; with one entry, both branches pick CONFIG_URL_1.
            int index = configUrlList.indexOf(server_request_config_url);
            if(index == -1){
                url = configUrlList.remove(0);
            }else {
                url = configUrlList.remove(index);
            }
        }
        requestDomainListFromConfig(url);
    }

}
