// Stand-in for OkGo (com.lzy.okgo.model.Progress).
package com.lzy.okgo.model;

/**
 * Bytes done and bytes in all (-1 when the server does not say).
 */
public class Progress {
    public long currentSize;
    public long totalSize;
}
