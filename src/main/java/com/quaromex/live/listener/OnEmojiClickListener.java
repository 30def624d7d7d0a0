/*
 * The whole EmojiListBean of the tapped emoji is passed, not just its text.
 */
package com.quaromex.live.listener;

import com.quaromex.live.bean.EmojiListBean;

/**
 * 表情面板点击表情
 */
public interface OnEmojiClickListener {
    void onEmojiClick(EmojiListBean emojiListBean);
}
