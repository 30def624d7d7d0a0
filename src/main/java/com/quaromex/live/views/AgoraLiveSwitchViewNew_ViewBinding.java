/*
 * Binds the main live-switch view's layout to its fields and click handling. The constructor looks
 * up every view by id in source and treats it in one of three ways. Some views are only assigned
 * to fields. Others are assigned and also get a debouncing listener. Three views,
 * tv_list_audience, tv_mic_list and iv_booking_singer, get a listener but no field. Every listener
 * calls the same target.onViewClicked(v), so that method must branch on the clicked view. unbind
 * clears the target reference first, then every field, then every listener, and may be called only
 * once.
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

public class AgoraLiveSwitchViewNew_ViewBinding implements Unbinder {
  /**
   * View whose fields are filled in; unbind sets it to null as the sign that the bindings are
   * cleared.
   */
  private AgoraLiveSwitchViewNew target;

  /**
   * Each of these fields keeps a clicked view so unbind can detach its listener after the matching
   * target field is nulled; the three listener-only views have no target field, so these
   * references are the only way to reach them.
   */
  private View viewIvHeadMine;

  private View viewTvFollow;

  private View viewIvSwitch;

  private View viewIvPb;

  private View viewIvClose;

  private View viewTvChat;

  private View viewIvPriChat;

  private View viewIvPriChatNew;

  private View viewIvShare;

  private View viewIvGift;

  private View viewIvGiftFg;

  private View viewIvMore;

  private View viewLlPlayer;

  private View viewLlPlayerPri;

  private View viewLlPlayer2;

  private View viewLlPlayer3;

  private View viewIvNotice;

  private View viewTvListAudience;

  private View viewTvMicList;

  private View viewIvBookingSinger;

  /**
   * If any required id is missing from source, or a view has the wrong class, this constructor
   * throws IllegalStateException part way through, leaving target with only the fields set before
   * the failure.
   */
  public AgoraLiveSwitchViewNew_ViewBinding(AgoraLiveSwitchViewNew target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call for views that need a field
    // but no listener; ivHead gets no click handling.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // For views with both a field and a listener, the lookup and the cast are separate steps
    // because the uncast view is also kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_head_mine, "field 'ivHeadMine' and method 'onViewClicked'");
    target.ivHeadMine = Utils.castView(view, R.id.iv_head_mine, "field 'ivHeadMine'", CircleImageView.class);
    viewIvHeadMine = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts after a click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view passed on is the clicked one, ivHeadMine here; onViewClicked tells this caller
        // apart from the others only by that view.
        target.onViewClicked(v);
      }
    });
    // tvName and tvUserid are looked up for display only; a click on them triggers nothing from
    // this binding.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    viewIvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pb, "field 'ivPb' and method 'onViewClicked'");
    target.ivPb = Utils.castView(view, R.id.iv_pb, "field 'ivPb'", ImageView.class);
    viewIvPb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next six views, from llHead to magicIndicator, are field-only containers and display
    // views with no click handling.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    target.llMarquee = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    target.tvMarquen = Utils.findRequiredViewAsType(source, R.id.tv_marquen, "field 'tvMarquen'", TextView.class);
    target.llGiftParent = Utils.findRequiredViewAsType(source, R.id.ll_gift_parent, "field 'llGiftParent'", LinearLayout.class);
    // ViewPagerFixed is not imported, so it comes from this package; the layout's view at
    // view_pager must be that class or castView throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerFixed.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // tvChat through ivMore follow the field-plus-listener pattern, and all seven share the one
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    viewTvChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pri_chat, "field 'ivPriChat' and method 'onViewClicked'");
    target.ivPriChat = Utils.castView(view, R.id.iv_pri_chat, "field 'ivPriChat'", ImageView.class);
    viewIvPriChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pri_chat_new, "field 'ivPriChatNew' and method 'onViewClicked'");
    target.ivPriChatNew = Utils.castView(view, R.id.iv_pri_chat_new, "field 'ivPriChatNew'", ImageView.class);
    viewIvPriChatNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    viewIvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_fg, "field 'ivGiftFg' and method 'onViewClicked'");
    target.ivGiftFg = Utils.castView(view, R.id.iv_gift_fg, "field 'ivGiftFg'", ImageView.class);
    viewIvGiftFg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four views from llBottom to llPlayer14 get fields but no listener.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.llPlayer14 = Utils.findRequiredViewAsType(source, R.id.ll_player_14, "field 'llPlayer14'", LinearLayout.class);
    // llPlayer, llPlayerPri, llPlayer2 and llPlayer3 are layouts that still get listeners, so a
    // tap on the container itself reaches onViewClicked with the container as v.
    view = Utils.findRequiredView(source, R.id.ll_player, "field 'llPlayer' and method 'onViewClicked'");
    target.llPlayer = Utils.castView(view, R.id.ll_player, "field 'llPlayer'", LinearLayout.class);
    viewLlPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_player_pri, "field 'llPlayerPri' and method 'onViewClicked'");
    target.llPlayerPri = Utils.castView(view, R.id.ll_player_pri, "field 'llPlayerPri'", LinearLayout.class);
    viewLlPlayerPri = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_player_2, "field 'llPlayer2' and method 'onViewClicked'");
    target.llPlayer2 = Utils.castView(view, R.id.ll_player_2, "field 'llPlayer2'", LinearLayout.class);
    viewLlPlayer2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_player_3, "field 'llPlayer3' and method 'onViewClicked'");
    target.llPlayer3 = Utils.castView(view, R.id.ll_player_3, "field 'llPlayer3'", LinearLayout.class);
    viewLlPlayer3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llPlayer23 and rlPlayer, unlike the four player layouts above, get no listener.
    target.llPlayer23 = Utils.findRequiredViewAsType(source, R.id.ll_player_23, "field 'llPlayer23'", LinearLayout.class);
    target.rlPlayer = Utils.findRequiredViewAsType(source, R.id.rl_player, "field 'rlPlayer'", LinearLayout.class);
    // vPriChatDot uses plain findRequiredView with no cast, so any View class at that id is
    // accepted; vPriChatDotNew must be a TextView.
    target.vPriChatDot = Utils.findRequiredView(source, R.id.v_pri_chat_dot, "field 'vPriChatDot'");
    target.vPriChatDotNew = Utils.findRequiredViewAsType(source, R.id.v_pri_chat_dot_new, "field 'vPriChatDotNew'", TextView.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.gift_svga, "field 'mSVGAImageView'", SVGAImageView.class);
    // ivNotice is the last view that gets both a field and a listener; the three after it get only
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    viewIvNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because this view has no target field; nothing is
    // assigned to target, and the view can be reached later only through viewTvListAudience.
    view = Utils.findRequiredView(source, R.id.tv_list_audience, "method 'onViewClicked'");
    viewTvListAudience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mic_list, "method 'onViewClicked'");
    viewTvMicList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last binding; if it throws, the listeners attached above stay on their views,
    // because a constructor that throws hands back no instance on which unbind could be called.
    view = Utils.findRequiredView(source, R.id.iv_booking_singer, "method 'onViewClicked'");
    viewIvBookingSinger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is cleared before any field is touched, so a
    // second call throws IllegalStateException instead of touching the views again.
    AgoraLiveSwitchViewNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the layout's views; the three
    // listener-only views have no line here.
    target.ivHead = null;
    target.ivHeadMine = null;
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

    // Removing each listener breaks the link from the view back to target that the anonymous
    // listener holds, and then the saved reference is dropped; the listener-only views are
    // detached here like the rest.
    viewIvHeadMine.setOnClickListener(null);
    viewIvHeadMine = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewIvSwitch.setOnClickListener(null);
    viewIvSwitch = null;
    viewIvPb.setOnClickListener(null);
    viewIvPb = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvChat.setOnClickListener(null);
    viewTvChat = null;
    viewIvPriChat.setOnClickListener(null);
    viewIvPriChat = null;
    viewIvPriChatNew.setOnClickListener(null);
    viewIvPriChatNew = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvGift.setOnClickListener(null);
    viewIvGift = null;
    viewIvGiftFg.setOnClickListener(null);
    viewIvGiftFg = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewLlPlayer.setOnClickListener(null);
    viewLlPlayer = null;
    viewLlPlayerPri.setOnClickListener(null);
    viewLlPlayerPri = null;
    viewLlPlayer2.setOnClickListener(null);
    viewLlPlayer2 = null;
    viewLlPlayer3.setOnClickListener(null);
    viewLlPlayer3 = null;
    viewIvNotice.setOnClickListener(null);
    viewIvNotice = null;
    viewTvListAudience.setOnClickListener(null);
    viewTvListAudience = null;
    viewTvMicList.setOnClickListener(null);
    viewTvMicList = null;
    viewIvBookingSinger.setOnClickListener(null);
    viewIvBookingSinger = null;
  }
}
