/*
 * Each face tap passes both its text and its drawable id, and the delete key has its own call.
 */
package com.quaromex.live.interfaces;

/**
 * 聊天表情面板：点击表情（表情字符串和图片资源id）或删除键
 */
public interface OnFaceClickListener {
    void onFaceClick(String str, int faceImageRes);

    void onFaceDeleteClick();
}
