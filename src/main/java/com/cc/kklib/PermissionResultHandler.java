package com.cc.kklib;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OooO0O0_2;

import java.util.List;

/**
 * Passes permission results to the WebHandler together with requestTag, so that each reply matches
 * its request.
 */
public final  class PermissionResultHandler implements OnPermissionCallback {

    private final WebViewUtils.WebHandler webHandler;

    private final String requestTag;

    public PermissionResultHandler(WebViewUtils.WebHandler webHandler, String requestTag) {
        this.webHandler = webHandler;
        this.requestTag = requestTag;
    }

    /**
     * {@link OnPermissionCallback}
     */
    @Override
    public final void OooO00o(List<String> grantList, boolean allGranted) {
        WebViewUtils.WebHandler.handlePermissionGranted(webHandler, requestTag, grantList, allGranted);
    }

    @Override
    public void OooO0O0(List<String> permissions, boolean result) {
        // Forwards to OooO0O0_2.OooO00o, passing this handler and the same arguments.
        OooO0O0_2.OooO00o(this, permissions, result);
    }

}
