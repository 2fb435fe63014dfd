package com.zhouyou.http;

import com.zhouyou.http.request.GetRequest;

/**
 * Stand-in for rxeasyhttp's EasyHttp (not served here): a plain HTTP GET, see {@link GetRequest}.
 */
public final class EasyHttp {

    private EasyHttp() {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
