package com.cc.kklib.dsbridge;

/**
 * Receives what the page's handler returned to {@link DWebView#callHandler}.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
