/*
 * Wires LiveChatInnerFragment's views into its fields by id and routes four taps to the fragment's
 * onViewClicked: the face button, the chat type switch, send and close. The constructor fills the
 * fields from the source view and keeps the four clickable views so unbind can detach their
 * listeners. unbind then nulls every field and refuses a second call. Between the two calls the
 * fragment's fields are non-null, since every lookup is required.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveChatInnerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private LiveChatInnerFragment target;

  /**
   * Kept only so unbind can remove the click listener; the target's own field for the same view is
   * nulled separately.
   */
  private View btnFaceView;
  private View tvSendView;
  private View ivCloseView;
  private View tvSwitchChattypeView;

  public LiveChatInnerFragment_ViewBinding(final LiveChatInnerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type, so a layout change fails here rather than later.
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edt_msg, "field 'edtMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'mBtnFace' and method 'onViewClicked'");
    target.mBtnFace = Utils.castView(view, R.id.btn_face, "field 'mBtnFace'", ImageView.class);
    btnFaceView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which onViewClicked can tell apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.mGroupFace = Utils.findRequiredViewAsType(source, R.id.group_face, "field 'mGroupFace'", ViewGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicatorEmoji = Utils.findRequiredViewAsType(source, R.id.magic_indicator_emoji, "field 'magicIndicatorEmoji'", MagicIndicator.class);
    target.ivChatDot = Utils.findRequiredViewAsType(source, R.id.iv_chat_dot, "field 'ivChatDot'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_chattype, "field 'tvSwitchChattype' and method 'onViewClicked'");
    target.tvSwitchChattype = Utils.castView(view, R.id.tv_switch_chattype, "field 'tvSwitchChattype'", TextView.class);
    tvSwitchChattypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChatbox = Utils.findRequiredViewAsType(source, R.id.ll_chatbox, "field 'llChatbox'", RelativeLayout.class);
    target.lvMsg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveChatInnerFragment target = this.target;
    // A second unbind fails at once instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call is refused even if a step below throws.
    this.target = null;

    target.edtMsg = null;
    target.mBtnFace = null;
    target.mGroupFace = null;
    target.mViewPager = null;
    target.magicIndicatorEmoji = null;
    target.ivChatDot = null;
    target.ivLevel = null;
    target.tvName = null;
    target.tvSwitchChattype = null;
    target.llChatbox = null;
    target.lvMsg = null;
    target.tvSend = null;
    target.ivClose = null;

    // Listeners are detached so these views no longer call back into the fragment after unbind.
    btnFaceView.setOnClickListener(null);
    btnFaceView = null;
    tvSwitchChattypeView.setOnClickListener(null);
    tvSwitchChattypeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
