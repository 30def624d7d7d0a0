/*
 * One-method callback that delivers a single result of type T.
 */
package com.quaromex.live.interfaces;

/**
 * 通用回调
 */
public interface CommonCallback<T> {
    void callback(T bean);
}
