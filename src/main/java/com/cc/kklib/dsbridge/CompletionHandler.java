package com.cc.kklib.dsbridge;

/**
 * How a bridge method answers the page: complete runs the page's callback with the value.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
