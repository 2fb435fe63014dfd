/*
 * Relays a permission request result to a WebViewUtils.WebHandler: grants go to
 * handlePermissionGranted with the stored handler and request tag, while denials fall through to
 * the interface's default handling.
 */
package com.cc.kklib;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final  class PermissionResultHandler implements OnPermissionCallback {

    private final WebViewUtils.WebHandler webHandler;

    /**
     * Passed unchanged to handlePermissionGranted along with the granted list.
     */
    private final String requestTag;

    public PermissionResultHandler(WebViewUtils.WebHandler webHandler, String requestTag) {
        this.webHandler = webHandler;
        this.requestTag = requestTag;
    }

    /**
     * {@link OnPermissionCallback}
     */
    @Override
    public final void onGranted(List<String> grantList, boolean allGranted) {
        WebViewUtils.WebHandler.handlePermissionGranted(webHandler, requestTag, grantList, allGranted);
    }

    @Override
    public void onDenied(List<String> permissions, boolean result) {
        // Leaves the denial to OnPermissionCallback's default handling, with the same arguments.
        OnPermissionCallback.super.onDenied(permissions, result);
    }

}
