package com.cc.kklib.dsbridge;

import java.util.Map;

/**
 * What the page sends to pageAction: {"type": one of AppLinkType's values, "params": {...}}.
 */
public class DsBridgeRequestData {
    private String type;
    private Map<String, Object> params;

    public String getType() {
        return type;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
