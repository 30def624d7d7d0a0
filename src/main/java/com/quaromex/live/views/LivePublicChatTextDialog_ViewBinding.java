/*
 * Connects LivePublicChatTextDialog's layout to its fields and click handler. The one-argument
 * constructor looks in the dialog window's decor view. The two-argument constructor finds each
 * required view and casts it into the target field. It also gives the face, send and switch views
 * a debouncing listener that forwards to onViewClicked. Those three views are kept so that unbind
 * can detach their listeners after clearing all six target fields; a second unbind throws
 * IllegalStateException because target is then null.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LivePublicChatTextDialog_ViewBinding implements Unbinder {
  private LivePublicChatTextDialog target;

  private View faceButtonView;
  private View sendView;
  private View switchChatView;

  public LivePublicChatTextDialog_ViewBinding(LivePublicChatTextDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePublicChatTextDialog_ViewBinding(final LivePublicChatTextDialog target, View source) {
    this.target = target;

    View view;
    // A required view missing from source makes the lookup throw, with the field name in the
    // message.
    target.mGroupFace = Utils.findRequiredViewAsType(source, R.id.group_face, "field 'mGroupFace'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'mBtnFace' and method 'onViewClicked'");
    target.mBtnFace = Utils.castView(view, R.id.btn_face, "field 'mBtnFace'", ImageView.class);
    faceButtonView = view;
    // The debouncing listener drops near-simultaneous repeat clicks, so a fast double tap does not
    // send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtChat = Utils.findRequiredViewAsType(source, R.id.edt_chat, "field 'edtChat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_chat, "field 'tvSwitchChat' and method 'onViewClicked'");
    target.tvSwitchChat = Utils.castView(view, R.id.tv_switch_chat, "field 'tvSwitchChat'", TextView.class);
    switchChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivePublicChatTextDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mGroupFace = null;
    target.mBtnFace = null;
    target.edtChat = null;
    target.tvSend = null;
    target.rlRoot = null;
    target.tvSwitchChat = null;

    faceButtonView.setOnClickListener(null);
    faceButtonView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    switchChatView.setOnClickListener(null);
    switchChatView = null;
  }
}
