/*
 * Carries one api string, exposed both as a public field and through a getter.
 */
package com.hh.csh5.h5.bean;

public class UrlStrBean {
    public String api;

    public String getApi() {
        return api;
    }
}
