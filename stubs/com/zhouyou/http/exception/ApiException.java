package com.zhouyou.http.exception;

/**
 * Stand-in for rxeasyhttp's ApiException (not served here): a request that failed to connect or
 * answered with a status other than 2xx.
 */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause);
    }
}
