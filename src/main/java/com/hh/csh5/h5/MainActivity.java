/*
 * Opens the web page whose address was saved under Key.SERVER_REQUEST_URL, with a bridge object
 * the page can call into.
 */
package com.hh.csh5.h5;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cc.kklib.JsApi;
import com.cc.kklib.WebViewUtils;
import com.cc.kklib.dsbridge.DWebView;
import com.hh.csh5.h5.databinding.AcitivityMainBinding;
import com.hh.csh5.h5.utils.Key;
import com.hh.csh5.h5.utils.SPUtil;

/**
 * 网页主页: loads the domain that DomainGetHelper saved, with the page's bridge to the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AcitivityMainBinding binding = new AcitivityMainBinding();
        // The binding is filled in by hand: the layout is inflated with no parent and its root is
        // stored before setContentView.
        binding.root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.acitivity_main, null);
        setContentView(binding.getRoot());
        DWebView webView = binding.getRoot().findViewById(R.id.webView);
        JsApi jsApi = new JsApi(this, webView);
        jsApi.setJsCallBack(new WebViewUtils.WebHandler(this));
        // The bridge object, with WebHandler as its callback, and JavaScript are both set before
        // loadUrl, so they are in place when the page starts running.
        webView.addJavascriptObject(jsApi);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(SPUtil.getString(this, Key.SERVER_REQUEST_URL));
    }
}
