/*
 * Butter Knife binding for PrivateChatDialog. It finds each view by id in the dialog window's
 * decor view or in a given source view and assigns it to the dialog's fields. Clicks on send,
 * close and chat-type switch are routed to onViewClicked through debouncing listeners. The three
 * clickable views are also kept here so unbind can detach their listeners after nulling the
 * dialog's fields. unbind works once and throws if called again.
 */
package com.quaromex.live.views;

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

public class PrivateChatDialog_ViewBinding implements Unbinder {
  private PrivateChatDialog target;

  private View tvSendView;
  private View ivCloseView;
  private View tvSwitchView;

  public PrivateChatDialog_ViewBinding(PrivateChatDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can call into it.
   */
  public PrivateChatDialog_ViewBinding(final PrivateChatDialog target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lvUser = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUser'", ListView.class);
    target.lvMsg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", ListView.class);
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg, "field 'edtMsg'", EditText.class);
    View view;
    // The view is looked up once and then cast, so the same instance backs the field and receives
    // the click listener. The description string names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // A Butter Knife debouncing listener, which filters out rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llChatbox = Utils.findRequiredViewAsType(source, R.id.ll_chatbox, "field 'llChatbox'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_chattype, "field 'tvSwitchChattype' and method 'onViewClicked'");
    target.tvSwitchChattype = Utils.castView(view, R.id.tv_switch_chattype, "field 'tvSwitchChattype'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateChatDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.lvUser = null;
    target.lvMsg = null;
    target.edtMsg = null;
    target.tvSend = null;
    target.llChatbox = null;
    target.ivClose = null;
    target.ivLevel = null;
    target.tvSwitchChattype = null;

    // Removing the listeners means the views no longer hold callbacks into the dialog after
    // unbinding.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
  }
}
