/*
 * Wraps the apisTLApp list of UrlStrBean entries, returned as is.
 */
package com.hh.csh5.h5.bean;

import java.util.ArrayList;

public class UrlBean {
    public ArrayList<UrlStrBean> apisTLApp;

    public ArrayList<UrlStrBean> getApisTLApp() {
        return apisTLApp;
    }
}
