/*
 * Wires a chat row's ViewHolder to its layout. The constructor looks up the message text, root
 * layout and tag views in the inflated row and stores them on the holder, and unbind clears those
 * fields. Each lookup fails if its id is missing or the view has another type.
 */
package com.quaromex.live.umeng.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class ChatMsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatMsgListAdapter.ViewHolder target;

  public ChatMsgListAdapter$ViewHolder_ViewBinding(ChatMsgListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMsgListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.rlRoot = null;
    target.tvTag = null;
  }
}
