package com.cc.kklib.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cc.kklib.utils.WLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

/**
 * A WebView with a bridge both ways.
 * Page to app: the page calls {@code _dsbridge.call(method, JSON.stringify({data: ..., cb: name}))};
 * the registered object's @JavascriptInterface method of that name, taking (Object data,
 * CompletionHandler), runs with data as JSON text, and complete(value) calls the page's
 * {@code window[name](value)}.
 * App to page: {@link #callHandler} calls the page's {@code window._dsHandlers[method](...args)} and
 * hands its return value, read from JSON, to the OnReturnValue.
 */
public class DWebView extends WebView {
    public static final String BRIDGE_NAME = "_dsbridge";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Object javascriptObject;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /**
     * The object whose @JavascriptInterface methods the page calls by name.
     */
    public void addJavascriptObject(Object object) {
        javascriptObject = object;
    }

    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        String script = "window._dsHandlers[" + JSONObject.quote(method) + "].apply(null, "
                + new JSONArray(Arrays.asList(args)) + ")";
        evaluateJavascript(script, value -> {
            try {
                handler.onValue((T) new JSONTokener(value).nextValue());
            } catch (JSONException e) {
                WLog.e("Bad return value of " + method + ": " + value);
            }
        });
    }

    private static String toJson(Object value) {
        String array = new JSONArray(Collections.singletonList(value)).toString();
        return array.substring(1, array.length() - 1);
    }

    private final class Bridge {

        @JavascriptInterface
        public void call(String method, String argument) {
            try {
                JSONObject arg = new JSONObject(argument);
                String callback = arg.optString("cb");
                Method target = javascriptObject.getClass().getMethod(method, Object.class, CompletionHandler.class);
                if (!target.isAnnotationPresent(JavascriptInterface.class)) {
                    WLog.e("Not a JavascriptInterface method: " + method);
                    return;
                }
                CompletionHandler<Object> handler = value -> mainHandler.post(() -> evaluateJavascript(
                        "window[" + JSONObject.quote(callback) + "](" + toJson(value) + ")", null));
                target.invoke(javascriptObject, arg.opt("data"), handler);
            } catch (JSONException | ReflectiveOperationException e) {
                WLog.e("Bridge call " + method + " failed: " + e);
            }
        }
    }
}
