/*
 * Binds the message-gift popup holder's eight views from an inflated layout and routes clicks on
 * the send text and the close image to the holder's single onViewClicked, which tells them apart
 * by view id. The constructor runs once per holder. unbind then nulls every bound field and
 * detaches both listeners, and a second call throws.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LiveGiftFragment$MessageGiftViewHolder_ViewBinding implements Unbinder {
  private LiveGiftFragment.MessageGiftViewHolder target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View tvSendClickView;

  private View ivCloseClickView;

  public LiveGiftFragment$MessageGiftViewHolder_ViewBinding(
      LiveGiftFragment.MessageGiftViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing from source or the view has
    // another type, so the layout must contain all eight ids.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a fast double tap on send is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LiveGiftFragment.MessageGiftViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.ll = null;
    target.tvNickname = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.edtMessage = null;
    target.tvSend = null;
    target.ivClose = null;

    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
