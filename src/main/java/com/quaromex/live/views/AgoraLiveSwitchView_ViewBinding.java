/*
 * Connects an AgoraLiveSwitchView to the views of its inflated layout. The constructor looks up
 * each id in source and stores the typed view in the matching target field. For nineteen of those
 * views it also installs a debouncing click listener that forwards to target.onViewClicked. Each
 * clickable view is also kept in a field of this object, because unbind must reach it to detach
 * its listener, including the three that have no target field. unbind may run only once, after
 * construction: it nulls every target field it set and removes every listener.
 */
package com.quaromex.live.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaromex.live.R;
import com.quaromex.live.utils.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AgoraLiveSwitchView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses it to detect a second call. The
   * listeners capture the constructor parameter, not this field.
   */
  private AgoraLiveSwitchView target;

  /**
   * One field per view that gets a click listener, held only so unbind can call
   * setOnClickListener(null) on it. Views bound without a listener have no entry here.
   */
  private View tvFollowClickView;

  private View ivSwitchClickView;

  private View ivPbClickView;

  private View ivCloseClickView;

  private View tvChatClickView;

  private View ivPriChatClickView;

  private View ivPriChatNewClickView;

  private View ivShareClickView;

  private View ivGiftClickView;

  private View ivGiftFgClickView;

  private View ivMoreClickView;

  private View llPlayerClickView;

  private View llPlayerPriClickView;

  private View llPlayer2ClickView;

  private View llPlayer3ClickView;

  private View ivNoticeClickView;

  private View tvListAudienceClickView;

  private View tvMicListClickView;

  private View ivBookingSingerClickView;

  /**
   * Each required lookup throws if source lacks the id, so the layout must contain all
   * thirty-seven ids. Otherwise construction stops part way, and the target fields assigned before
   * the failure stay set.
   */
  public AgoraLiveSwitchView_ViewBinding(AgoraLiveSwitchView target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. It carries the found view through the cast
    // into the target field, then to its listener and click-view field.
    View view;
    // Lookup and cast in one step. A missing id, or a view of another class, fails with an
    // exception whose text names the field, here ivHead.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    // Clickable views are first looked up untyped so the same View instance can be kept for
    // listener removal, then cast separately. The description names both the field and the method
    // so failure messages point to each.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowClickView = view;
    // Debouncing collapses rapid repeated taps into one call. Every clickable view shares the same
    // handler, so onViewClicked receives the tapped view and has to branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view, the same instance stored in the matching click-view field.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pb, "field 'ivPb' and method 'onViewClicked'");
    target.ivPb = Utils.castView(view, R.id.iv_pb, "field 'ivPb'", ImageView.class);
    ivPbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Containers and other views without a click need only their typed field, so no listener or
    // click-view field is kept for them.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    target.llMarquee = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    target.tvMarquen = Utils.findRequiredViewAsType(source, R.id.tv_marquen, "field 'tvMarquen'", TextView.class);
    target.llGiftParent = Utils.findRequiredViewAsType(source, R.id.ll_gift_parent, "field 'llGiftParent'", LinearLayout.class);
    // Declared as ViewPagerFixed, so the element under view_pager must be that class or a
    // subclass, or the cast fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerFixed.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pri_chat, "field 'ivPriChat' and method 'onViewClicked'");
    target.ivPriChat = Utils.castView(view, R.id.iv_pri_chat, "field 'ivPriChat'", ImageView.class);
    ivPriChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pri_chat_new, "field 'ivPriChatNew' and method 'onViewClicked'");
    target.ivPriChatNew = Utils.castView(view, R.id.iv_pri_chat_new, "field 'ivPriChatNew'", ImageView.class);
    ivPriChatNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    ivGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_fg, "field 'ivGiftFg' and method 'onViewClicked'");
    target.ivGiftFg = Utils.castView(view, R.id.iv_gift_fg, "field 'ivGiftFg'", ImageView.class);
    ivGiftFgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.llPlayer14 = Utils.findRequiredViewAsType(source, R.id.ll_player_14, "field 'llPlayer14'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_player, "field 'llPlayer' and method 'onViewClicked'");
    target.llPlayer = Utils.castView(view, R.id.ll_player, "field 'llPlayer'", LinearLayout.class);
    llPlayerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_player_pri, "field 'llPlayerPri' and method 'onViewClicked'");
    target.llPlayerPri = Utils.castView(view, R.id.ll_player_pri, "field 'llPlayerPri'", LinearLayout.class);
    llPlayerPriClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_player_2, "field 'llPlayer2' and method 'onViewClicked'");
    target.llPlayer2 = Utils.castView(view, R.id.ll_player_2, "field 'llPlayer2'", LinearLayout.class);
    llPlayer2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_player_3, "field 'llPlayer3' and method 'onViewClicked'");
    target.llPlayer3 = Utils.castView(view, R.id.ll_player_3, "field 'llPlayer3'", LinearLayout.class);
    llPlayer3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPlayer23 = Utils.findRequiredViewAsType(source, R.id.ll_player_23, "field 'llPlayer23'", LinearLayout.class);
    target.rlPlayer = Utils.findRequiredViewAsType(source, R.id.rl_player, "field 'rlPlayer'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.vPriChatDot = Utils.findRequiredView(source, R.id.v_pri_chat_dot, "field 'vPriChatDot'");
    // Unlike vPriChatDot, this dot must be a TextView in the layout.
    target.vPriChatDotNew = Utils.findRequiredViewAsType(source, R.id.v_pri_chat_dot_new, "field 'vPriChatDotNew'", TextView.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.gift_svga, "field 'mSVGAImageView'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three ids get only a listener, because the target has no field for them. That is why
    // the description names just the method, and why they appear in unbind only in the
    // listener-removal block.
    view = Utils.findRequiredView(source, R.id.tv_list_audience, "method 'onViewClicked'");
    tvListAudienceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mic_list, "method 'onViewClicked'");
    tvMicListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_booking_singer, "method 'onViewClicked'");
    ivBookingSingerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears in two blocks: target fields first, then listeners and stored views. Afterwards this
   * binding holds no views and cannot be used again.
   */
  @Override
  public void unbind() {
    AgoraLiveSwitchView target = this.target;
    // A second call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, the binding is still
    // marked as used.
    this.target = null;

    // Nulling these lets the target drop its references to the layout's views. Target code that
    // reads them after unbind sees null.
    target.ivHead = null;
    target.tvName = null;
    target.tvUserid = null;
    target.tvFollow = null;
    target.ivSwitch = null;
    target.ivPb = null;
    target.ivClose = null;
    target.llHead = null;
    target.llMarquee = null;
    target.tvMarquen = null;
    target.llGiftParent = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.tvChat = null;
    target.ivPriChat = null;
    target.ivPriChatNew = null;
    target.ivShare = null;
    target.ivGift = null;
    target.ivGiftFg = null;
    target.ivMore = null;
    target.llBottom = null;
    target.llRoot = null;
    target.rlGift = null;
    target.llPlayer14 = null;
    target.llPlayer = null;
    target.llPlayerPri = null;
    target.llPlayer2 = null;
    target.llPlayer3 = null;
    target.llPlayer23 = null;
    target.rlPlayer = null;
    target.vPriChatDot = null;
    target.vPriChatDotNew = null;
    target.mSVGAImageView = null;
    target.ivNotice = null;

    // Each listener holds the target, so removing it breaks the link from the still-attached view
    // back to the target. Only then is the stored view reference dropped.
    tvFollowClickView.setOnClickListener(null);
    tvFollowClickView = null;
    ivSwitchClickView.setOnClickListener(null);
    ivSwitchClickView = null;
    ivPbClickView.setOnClickListener(null);
    ivPbClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    tvChatClickView.setOnClickListener(null);
    tvChatClickView = null;
    ivPriChatClickView.setOnClickListener(null);
    ivPriChatClickView = null;
    ivPriChatNewClickView.setOnClickListener(null);
    ivPriChatNewClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    ivGiftClickView.setOnClickListener(null);
    ivGiftClickView = null;
    ivGiftFgClickView.setOnClickListener(null);
    ivGiftFgClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    llPlayerClickView.setOnClickListener(null);
    llPlayerClickView = null;
    llPlayerPriClickView.setOnClickListener(null);
    llPlayerPriClickView = null;
    llPlayer2ClickView.setOnClickListener(null);
    llPlayer2ClickView = null;
    llPlayer3ClickView.setOnClickListener(null);
    llPlayer3ClickView = null;
    ivNoticeClickView.setOnClickListener(null);
    ivNoticeClickView = null;
    tvListAudienceClickView.setOnClickListener(null);
    tvListAudienceClickView = null;
    tvMicListClickView.setOnClickListener(null);
    tvMicListClickView = null;
    ivBookingSingerClickView.setOnClickListener(null);
    ivBookingSingerClickView = null;
  }
}
