/*
 * Connects the fragment's six view fields to views found by id in the inflated layout, and nulls
 * those fields again on unbind.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LiveAudienceListInnerFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared in unbind, so a second unbind finds null and throws.
   */
  private LiveAudienceListInnerFragment target;

  public LiveAudienceListInnerFragment_ViewBinding(LiveAudienceListInnerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.lvUser = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUser'", ListView.class);
    target.lvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'lvHead'", ImageView.class);
    target.lvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'lvLevel'", ImageView.class);
    target.lvLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_level2, "field 'lvLevel2'", ImageView.class);
    target.lvLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_level3, "field 'lvLevel3'", ImageView.class);
    target.lvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'lvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAudienceListInnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvUser = null;
    target.lvHead = null;
    target.lvLevel = null;
    target.lvLevel2 = null;
    target.lvLevel3 = null;
    target.lvName = null;
  }
}
