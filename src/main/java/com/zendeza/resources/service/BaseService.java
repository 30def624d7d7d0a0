/*
 * Base for service classes: it caches the OkgoUtils obtained from getInstance on first use, hands
 * out fresh parameter maps and offers empty hooks for subclasses.
 */
package com.zendeza.resources.service;

import com.zendeza.resources.okgo.OkgoUtils;

import java.util.HashMap;

public abstract class BaseService {
    private OkgoUtils okgoUtils;

    protected OkgoUtils getOkGo() {
        if (okgoUtils == null) {
            okgoUtils = OkgoUtils.getInstance();
        }
        return okgoUtils;
    }
    protected HashMap<String,Object> getNewParams() {
        return new HashMap<String,Object>();
    }
    protected void onAfter() {
    }
    protected void onError() {
    }

}
