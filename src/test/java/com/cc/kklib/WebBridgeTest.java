/*
 * Drives MainActivity's web bridge as the page would. It calls the registered bridge's call method
 * on a separate thread and lets the main looper run what was posted. It then checks the script
 * sent back to the page, the toast, the saved file and how parameters were read. It also checks
 * the other direction: the script that callHandler sends and the value handed back.
 */
package com.cc.kklib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import com.cc.kklib.dsbridge.DWebView;
import com.cc.kklib.dsbridge.DsBridgeRequestData;
import com.hh.csh5.h5.MainActivity;
import com.hh.csh5.h5.utils.PermissionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private static final String IMAGE = "iVBORw0KGgo=";
    /**
     * The page's argument: data carries a jsSaveImage request with a PNG data URL, and cb names
     * the page function that receives the answer.
     */
    private static final String SAVE_IMAGE = "{\"data\":{\"type\":\"jsSaveImage\",\"params\":{\"image\":"
            + "\"data:image/png;base64," + IMAGE + "\"}},\"cb\":\"saved\"}";

    private MainActivity main;
    private DWebView webView;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = main.findViewById(com.hh.csh5.h5.R.id.webView);
    }

    /** Calls the bridge as the page does, from the WebView's own thread. */
    private void pageCalls(String method, String argument) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface(DWebView.BRIDGE_NAME);
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // A separate thread stands in for the WebView's thread, so runOnUiThread work and the
        // posted reply are queued rather than run at once.
        Thread page = new Thread(() -> {
            try {
                call.invoke(bridge, method, argument);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        page.start();
        page.join();
        // Running the queued main-looper work carries the request through the permission step and
        // the reply script before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void saveImageWithPermissionSavesThePictureAndAnswersThePage() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(PermissionUtils.Group.STORAGE_PHONE);
        pageCalls("pageAction", SAVE_IMAGE);

        assertEquals("window[\"saved\"](\"true\")", shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals(main.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected, and its bytes must equal the decoded base64 payload.
        assertEquals(1, pictures.length);
        assertArrayEquals(Base64.getDecoder().decode(IMAGE), Files.readAllBytes(pictures[0].toPath()));
    }

    @Test
    public void saveImageRefusedToastsAndAnswersFalse() throws Exception {
        // Only READ_PHONE_STATE is granted, so the storage group is not fully granted and the test
        // expects "false" and the failure toast.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        pageCalls("pageAction", SAVE_IMAGE);

        assertEquals("window[\"saved\"](\"false\")", shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals(main.getString(R.string.picture_save_fail), ShadowToast.getTextOfLatestToast());
        // The test expects the permission request to name only READ_MEDIA_IMAGES.
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void pageActionKeepsWholeNumbersWhole() throws Exception {
        JsApi jsApi = new JsApi(main, webView);
        DsBridgeRequestData[] received = {null};
        // This JsApi replaces MainActivity's and keeps the received request instead of acting on
        // it.
        jsApi.setJsCallBack((bean, handle) -> received[0] = bean);
        webView.addJavascriptObject(jsApi);
        pageCalls("pageAction", "{\"data\":{\"type\":\"jsShare\",\"params\":{\"n\":1,\"f\":1.5,\"list\":[2,{\"b\":true}]}}}");

        Map<String, Object> params = received[0].getParams();
        assertEquals(AppLinkType.JS_SHARE, received[0].getType());
        // Whole JSON numbers must arrive as Long, even inside nested lists, while 1.5 stays a
        // Double.
        assertEquals(1L, params.get("n"));
        assertEquals(1.5, params.get("f"));
        assertEquals(Arrays.asList(2L, Map.of("b", true)), params.get("list"));
    }

    @Test
    public void toCallJsCallsThePageAndItsReturnValueComesBack() {
        new JsApi(main, webView).toCallJs("setTitle", new Object[]{"a", 1});
        assertEquals("window._dsHandlers[\"setTitle\"].apply(null, [\"a\",1])",
                shadowOf(webView).getLastEvaluatedJavascript());

        Object[] returned = {null};
        webView.callHandler("getName", new Object[0], value -> returned[0] = value);
        // The page's return value arrives as JSON text, so the quoted text "page" is read back as
        // a plain string.
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"page\"");
        assertEquals("page", returned[0]);
    }
}
