/*
 * Binds the three view fields of a chat row holder to views found in an inflated row, then clears
 * them again. The constructor looks up each id under the given root and fails if a view is missing
 * or has the wrong type. unbind nulls the holder's fields and may run only once.
 */
package com.quaromex.live.umeng.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class ChatMsgListAdapterHorn$ViewHolder_ViewBinding implements Unbinder {
  private ChatMsgListAdapterHorn.ViewHolder target;

  public ChatMsgListAdapterHorn$ViewHolder_ViewBinding(ChatMsgListAdapterHorn.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMsgListAdapterHorn.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so the bindings can be released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.rlRoot = null;
    target.tvTag = null;
  }
}
