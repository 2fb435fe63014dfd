/*
 * Lets the web page ask the app to save an image. WebHandler stores the bridge's request in a map
 * under a new numeric tag and asks for the storage permission group on the UI thread. When the
 * permission result comes back under that tag, it takes the request out, writes the decoded
 * picture to the shared pictures folder, and answers the page with "true" or "false". Request
 * keeps the page's data and its reply handle together while the permission is pending.
 */
package com.cc.kklib;

import android.app.Activity;
import android.os.Environment;
import android.util.Base64;
import android.widget.Toast;

import com.cc.kklib.dsbridge.CompletionHandler;
import com.cc.kklib.dsbridge.DsBridgeRequestData;
import com.hh.csh5.h5.utils.PermissionUtils;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The web screen's handling of the page's requests.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /**
     * Answers the page's {@link AppLinkType#JS_SAVE_IMAGE} request: the request waits under a tag
     * while the image permissions are asked, then its image (a base64 data URL in the "image"
     * parameter) is saved under the shared pictures folder and the page gets "true" or "false".
     * Other action keys are left alone.
     */
    public static class WebHandler implements JsApi.JsCallBack {
        private final Activity activity;
        /**
         * Pending requests by tag; a tag is removed when its result arrives, so a second result
         * for the same tag finds nothing.
         */
        private final Map<String, Request> requests = new HashMap<>();
        /**
         * Counter behind the tags, incremented only inside runOnUiThread, so tags run 1, 2, 3 in
         * request order.
         */
        private int lastTag;

        public WebHandler(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void callBack(DsBridgeRequestData bean, CompletionHandler<String> handle) {
            if (!AppLinkType.JS_SAVE_IMAGE.equals(bean.getType())) {
                return;
            }
            activity.runOnUiThread(() -> {
                String requestTag = String.valueOf(++lastTag);
                requests.put(requestTag, new Request(bean, handle));
                XXPermissions.with(activity)
                        .permission(PermissionUtils.Group.STORAGE_PHONE)
                        .request(new PermissionResultHandler(this, requestTag));
            });
        }

        public static void handlePermissionGranted(WebHandler webHandler, String requestTag,
                List<String> grantList, boolean allGranted) {
            Request request = webHandler.requests.remove(requestTag);
            // An unknown or already answered tag ends here with no toast and no reply.
            if (request == null) {
                return;
            }
            // When permissions are refused no save is tried, so the page gets "false".
            boolean saved = allGranted && webHandler.saveImage(request.bean.getParams().get("image"));
            Toast.makeText(webHandler.activity, saved ? R.string.save_success : R.string.picture_save_fail,
                    Toast.LENGTH_SHORT).show();
            request.handle.complete(String.valueOf(saved));
        }

        private boolean saveImage(Object dataUrl) {
            // data:image/<type>;base64,<data>
            String url = String.valueOf(dataUrl);
            int comma = url.indexOf(',');
            int slash = url.indexOf('/');
            int semicolon = url.indexOf(';');
            // For data:image/png;base64,AAAA the slash is at 10, the semicolon at 14 and the comma
            // at 21, giving the extension png. A missing semicolon gives -1, below the slash, and
            // a null image arrives as "null", which fails the prefix.
            if (!url.startsWith("data:image/") || comma < 0 || semicolon < slash) {
                return false;
            }
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(folder, "IMG_" + System.currentTimeMillis() + "." + url.substring(slash + 1, semicolon));
            try {
                // Decoding comes before mkdirs, so bad base64 throws IllegalArgumentException,
                // caught below, and nothing is created.
                byte[] image = Base64.decode(url.substring(comma + 1), Base64.DEFAULT);
                folder.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(image);
                }
                return true;
            } catch (IllegalArgumentException | IOException e) {
                return false;
            }
        }
    }

    private static final class Request {
        final DsBridgeRequestData bean;
        final CompletionHandler<String> handle;

        Request(DsBridgeRequestData bean, CompletionHandler<String> handle) {
            this.bean = bean;
            this.handle = handle;
        }
    }
}
