/*
 * Binds LiveChatInnerDialog's view fields and click handling. The constructor looks up each view
 * by id in a source view, assigns it to the dialog's field, and routes taps on send, close and
 * chat-type toggle to onViewClicked through debouncing listeners. unbind reverses this by clearing
 * fields and listeners, and it may run only once.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LiveChatInnerDialog_ViewBinding implements Unbinder {
  private LiveChatInnerDialog target;

  private View tvSendView;
  private View ivCloseView;
  private View tvSwitchChattypeView;

  public LiveChatInnerDialog_ViewBinding(LiveChatInnerDialog target) {
    // Uses the dialog window's decor view as the source, so the dialog's content view must already
    // be set. The dialog ensures this by binding right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LiveChatInnerDialog_ViewBinding(final LiveChatInnerDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lvMsg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", ListView.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg, "field 'edtMsg'", EditText.class);
    View view;
    // The clickable views are looked up untyped and then cast, so the raw view can be kept for
    // detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener drops a tap that arrives before an earlier tap has finished being
    // handled, so a quick double tap on send does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChatbox = Utils.findRequiredViewAsType(source, R.id.ll_chatbox, "field 'llChatbox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_chattype, "field 'tvSwitchChattype' and method 'onViewClicked'");
    target.tvSwitchChattype = Utils.castView(view, R.id.tv_switch_chattype, "field 'tvSwitchChattype'", TextView.class);
    tvSwitchChattypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChatDot = Utils.findRequiredViewAsType(source, R.id.iv_chat_dot, "field 'ivChatDot'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveChatInnerDialog target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.lvMsg = null;
    target.edtMsg = null;
    target.tvSend = null;
    target.llChatbox = null;
    target.ivClose = null;
    target.ivLevel = null;
    target.tvSwitchChattype = null;
    target.ivChatDot = null;

    // Detaching the listeners stops the views from keeping references to the dialog after
    // unbinding.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSwitchChattypeView.setOnClickListener(null);
    tvSwitchChattypeView = null;
  }
}
