/*
 * Connects a SwitchNetAdapter.ViewHolder to its inflated row by finding the check image, network
 * name and in-use label by id, and clears those fields on unbind. A second unbind throws
 * IllegalStateException because the first one nulls the target.
 */
package com.quaromex.live.umeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class SwitchNetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwitchNetAdapter.ViewHolder target;

  public SwitchNetAdapter$ViewHolder_ViewBinding(SwitchNetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchNetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvNet = null;
    target.tvUse = null;
  }
}
