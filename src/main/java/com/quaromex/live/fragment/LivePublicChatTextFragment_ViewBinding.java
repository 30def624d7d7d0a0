/*
 * Connects the fragment's @BindView fields to the views in its inflated layout and sends taps on
 * the face, send and switch buttons to onViewClicked. The constructor does every lookup against
 * the source view and keeps the three clickable views. unbind reverses this by nulling the fields
 * and removing those listeners, and it can succeed only once.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LivePublicChatTextFragment_ViewBinding implements Unbinder {
  private LivePublicChatTextFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0900a2;

  private View view7f090409;

  private View view7f090414;

  /**
   * Each required lookup throws if the id is missing or the view has a different type, and the
   * quoted field name appears in the message.
   */
  @UiThread
  public LivePublicChatTextFragment_ViewBinding(final LivePublicChatTextFragment target,
      View source) {
    this.target = target;

    View view;
    target.magicIndicatorEmoji = Utils.findRequiredViewAsType(source, R.id.magic_indicator_emoji, "field 'magicIndicatorEmoji'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mGroupFace = Utils.findRequiredViewAsType(source, R.id.group_face, "field 'mGroupFace'", ViewGroup.class);
    // One lookup serves both the field and the click handler, so the listener sits on the same
    // view that the field holds.
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'mBtnFace' and method 'onViewClicked'");
    target.mBtnFace = Utils.castView(view, R.id.btn_face, "field 'mBtnFace'", ImageView.class);
    view7f0900a2 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its debounce resets, and
    // otherwise passes the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtChat = Utils.findRequiredViewAsType(source, R.id.edt_chat, "field 'edtChat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_chat, "field 'tvSwitchChat' and method 'onViewClicked'");
    target.tvSwitchChat = Utils.castView(view, R.id.tv_switch_chat, "field 'tvSwitchChat'", TextView.class);
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePublicChatTextFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorEmoji = null;
    target.mViewPager = null;
    target.mGroupFace = null;
    target.mBtnFace = null;
    target.edtChat = null;
    target.tvSend = null;
    target.rlRoot = null;
    target.tvSwitchChat = null;

    // Removing the listeners drops their references to the fragment.
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
  }
}
