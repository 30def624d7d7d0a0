/*
 * Connects a LiveMicListDialog to its layout. The constructor finds the list, radio group and two
 * radio buttons under a root view, stores them in the dialog's fields and throws if any id is
 * missing, and unbind clears them once.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LiveMicListDialog_ViewBinding implements Unbinder {
  private LiveMicListDialog target;

  public LiveMicListDialog_ViewBinding(LiveMicListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveMicListDialog_ViewBinding(LiveMicListDialog target, View source) {
    this.target = target;

    target.lvMicList = Utils.findRequiredViewAsType(source, R.id.lv_mic_list, "field 'lvMicList'", ListView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbPriMic = Utils.findRequiredViewAsType(source, R.id.rb_pri_mic, "field 'rbPriMic'", RadioButton.class);
    target.rbMicSeq = Utils.findRequiredViewAsType(source, R.id.rb_mic_seq, "field 'rbMicSeq'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LiveMicListDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMicList = null;
    target.rg = null;
    target.rbPriMic = null;
    target.rbMicSeq = null;
  }
}
