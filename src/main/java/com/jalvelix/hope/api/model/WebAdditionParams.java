package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Things handed along with a web page that the page's calls into the app may need (e.g. the
 * hope under "HOPE"), by key.
 */
public class WebAdditionParams implements Serializable {
    private final Map<String, Object> params = new HashMap<>();

    public void putParams(String key, Object value) {
        params.put(key, value);
    }

    /** The value put under key, null if none. */
    public Object getParams(String key) {
        return params.get(key);
    }
}
