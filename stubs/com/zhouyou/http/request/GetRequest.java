package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for rxeasyhttp's GetRequest (not served here): a GET off the main thread, its body or
 * an ApiException delivered on the main thread.
 * Setting: the system property easyhttp.server (for example http://127.0.0.1:8123) sends every
 * request to that server instead of its own origin, path and query kept and the original host in
 * the X-Forwarded-Host header; unset, a request goes where its URL says.
 */
public class GetRequest {
    public static final String SERVER = "easyhttp.server";

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public void execute(SimpleCallBack<String> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = read();
                main.post(() -> callBack.onSuccess(body));
            } catch (IOException e) {
                ApiException error = new ApiException(e);
                main.post(() -> callBack.onError(error));
            }
        }).start();
    }

    private String read() throws IOException {
        URL target = new URL(url);
        String server = System.getProperty(SERVER);
        HttpURLConnection connection;
        if (server == null) {
            connection = (HttpURLConnection) target.openConnection();
        } else {
            connection = (HttpURLConnection) new URL(server + target.getFile()).openConnection();
            connection.setRequestProperty("X-Forwarded-Host", target.getHost());
        }
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
