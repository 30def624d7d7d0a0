/*
 * Callbacks that report a login result: either the logged-in user id or an error message.
 */
package com.quaromex.live.socket;

public interface OnLoginListener {
    void OnLoginNotifyUI(long userId);
    void OnError(String message);
}
