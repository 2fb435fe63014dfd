/*
 * Read-only holder of a word and its isEffect flag, with no setters.
 */
package com.hh.csh5.h5.bean;

public class PwdBean {
    private boolean isEffect;
    private String word;

    public String getWord() {
        return word;
    }

    public boolean isEffect() {
        return isEffect;
    }
}
