/*
 * Gives typed access to the views of the activity_live_play2 layout. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind fetches 38 child views by id in a
 * fixed order and stops at the first one that is absent, throwing an exception that names its id.
 * Only when every lookup succeeds does bind call the private constructor, so a returned binding
 * never holds a null field. The root must be a RelativeLayout and serves both as getRoot() and as
 * llRoot.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.quaromex.live.R;
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.views.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLivePlay2Binding implements ViewBinding {
  /**
   * Same instance as llRoot; returned by getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView giftSvga;

  @NonNull
  public final ImageView ivBookingSinger;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftFg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadMine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPb;

  @NonNull
  public final ImageView ivPriChat;

  @NonNull
  public final ImageView ivPriChatNew;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGiftParent;

  /**
   * Declared as a RelativeLayout, so the view under ll_head must be one; otherwise assigning the
   * findViewById result throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout llPlayer14;

  @NonNull
  public final LinearLayout llPlayer2;

  @NonNull
  public final LinearLayout llPlayer23;

  @NonNull
  public final LinearLayout llPlayer3;

  @NonNull
  public final LinearLayout llPlayerPri;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlGift;

  /**
   * Declared as a LinearLayout even though its id is rl_player; the view behind that id must match
   * this type for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlPlayer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvListAudience;

  @NonNull
  public final TextView tvMarquen;

  @NonNull
  public final TextView tvMicList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserid;

  /**
   * Typed as a plain View, so any view class carrying v_pri_chat_dot satisfies the lookup, whereas
   * vPriChatDotNew below must be a TextView.
   */
  @NonNull
  public final View vPriChatDot;

  @NonNull
  public final TextView vPriChatDotNew;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Only bind calls this, after every lookup has returned non-null. Many parameters share a type
   * (ImageView, LinearLayout, TextView), so swapping two arguments still compiles and silently
   * binds the wrong views; keep the call in bind in the same order.
   */
  private ActivityLivePlay2Binding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView giftSvga, @NonNull ImageView ivBookingSinger,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull ImageView ivGiftFg,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivHeadMine,
      @NonNull ImageView ivMore, @NonNull ImageView ivNotice, @NonNull ImageView ivPb,
      @NonNull ImageView ivPriChat, @NonNull ImageView ivPriChatNew, @NonNull ImageView ivShare,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGiftParent, @NonNull RelativeLayout llHead,
      @NonNull LinearLayout llMarquee, @NonNull LinearLayout llPlayer,
      @NonNull LinearLayout llPlayer14, @NonNull LinearLayout llPlayer2,
      @NonNull LinearLayout llPlayer23, @NonNull LinearLayout llPlayer3,
      @NonNull LinearLayout llPlayerPri, @NonNull RelativeLayout llRoot,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlGift,
      @NonNull LinearLayout rlPlayer, @NonNull RelativeLayout rlTop, @NonNull TextView tvChat,
      @NonNull TextView tvFollow, @NonNull TextView tvListAudience, @NonNull TextView tvMarquen,
      @NonNull TextView tvMicList, @NonNull TextView tvName, @NonNull TextView tvUserid,
      @NonNull View vPriChatDot, @NonNull TextView vPriChatDotNew,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.giftSvga = giftSvga;
    this.ivBookingSinger = ivBookingSinger;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivGiftFg = ivGiftFg;
    this.ivHead = ivHead;
    this.ivHeadMine = ivHeadMine;
    this.ivMore = ivMore;
    this.ivNotice = ivNotice;
    this.ivPb = ivPb;
    this.ivPriChat = ivPriChat;
    this.ivPriChatNew = ivPriChatNew;
    this.ivShare = ivShare;
    this.ivSwitch = ivSwitch;
    this.llBottom = llBottom;
    this.llGiftParent = llGiftParent;
    this.llHead = llHead;
    this.llMarquee = llMarquee;
    this.llPlayer = llPlayer;
    this.llPlayer14 = llPlayer14;
    this.llPlayer2 = llPlayer2;
    this.llPlayer23 = llPlayer23;
    this.llPlayer3 = llPlayer3;
    this.llPlayerPri = llPlayerPri;
    this.llRoot = llRoot;
    this.magicIndicator = magicIndicator;
    this.rlGift = rlGift;
    this.rlPlayer = rlPlayer;
    this.rlTop = rlTop;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvListAudience = tvListAudience;
    this.tvMarquen = tvMarquen;
    this.tvMicList = tvMicList;
    this.tvName = tvName;
    this.tvUserid = tvUserid;
    this.vPriChatDot = vPriChatDot;
    this.vPriChatDotNew = vPriChatDotNew;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityLivePlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, since attaching is done by addView
    // below. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_play2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivityLivePlay2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each id may sit at any depth of
      // the inflated tree.
      id = R.id.gift_svga;
      SVGAImageView giftSvga = rootView.findViewById(R.id.gift_svga);
      if (giftSvga == null) {
        break missingId;
      }

      id = R.id.iv_booking_singer;
      ImageView ivBookingSinger = rootView.findViewById(R.id.iv_booking_singer);
      if (ivBookingSinger == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_fg;
      ImageView ivGiftFg = rootView.findViewById(R.id.iv_gift_fg);
      if (ivGiftFg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The generic findViewById result is cast to CircleImageView on assignment; a view of
      // another class under iv_head throws ClassCastException here.
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_mine;
      CircleImageView ivHeadMine = rootView.findViewById(R.id.iv_head_mine);
      if (ivHeadMine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(R.id.iv_notice);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_pb;
      ImageView ivPb = rootView.findViewById(R.id.iv_pb);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.iv_pri_chat;
      ImageView ivPriChat = rootView.findViewById(R.id.iv_pri_chat);
      if (ivPriChat == null) {
        break missingId;
      }

      id = R.id.iv_pri_chat_new;
      ImageView ivPriChatNew = rootView.findViewById(R.id.iv_pri_chat_new);
      if (ivPriChatNew == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(R.id.iv_switch);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_gift_parent;
      LinearLayout llGiftParent = rootView.findViewById(R.id.ll_gift_parent);
      if (llGiftParent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout llHead = rootView.findViewById(R.id.ll_head);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_marquee;
      LinearLayout llMarquee = rootView.findViewById(R.id.ll_marquee);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.ll_player;
      LinearLayout llPlayer = rootView.findViewById(R.id.ll_player);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.ll_player_14;
      LinearLayout llPlayer14 = rootView.findViewById(R.id.ll_player_14);
      if (llPlayer14 == null) {
        break missingId;
      }

      id = R.id.ll_player_2;
      LinearLayout llPlayer2 = rootView.findViewById(R.id.ll_player_2);
      if (llPlayer2 == null) {
        break missingId;
      }

      id = R.id.ll_player_23;
      LinearLayout llPlayer23 = rootView.findViewById(R.id.ll_player_23);
      if (llPlayer23 == null) {
        break missingId;
      }

      id = R.id.ll_player_3;
      LinearLayout llPlayer3 = rootView.findViewById(R.id.ll_player_3);
      if (llPlayer3 == null) {
        break missingId;
      }

      id = R.id.ll_player_pri;
      LinearLayout llPlayerPri = rootView.findViewById(R.id.ll_player_pri);
      if (llPlayerPri == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, and id is not updated first. If the root
      // is not a RelativeLayout, a ClassCastException escapes instead of the missing-view
      // exception, and only after the preceding 24 lookups have passed.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = rootView.findViewById(R.id.rl_gift);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_player;
      // Same rule as the field: the rl_player view must be a LinearLayout or this assignment
      // throws ClassCastException.
      LinearLayout rlPlayer = rootView.findViewById(R.id.rl_player);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(R.id.tv_chat);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_list_audience;
      TextView tvListAudience = rootView.findViewById(R.id.tv_list_audience);
      if (tvListAudience == null) {
        break missingId;
      }

      id = R.id.tv_marquen;
      TextView tvMarquen = rootView.findViewById(R.id.tv_marquen);
      if (tvMarquen == null) {
        break missingId;
      }

      id = R.id.tv_mic_list;
      TextView tvMicList = rootView.findViewById(R.id.tv_mic_list);
      if (tvMicList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(R.id.tv_userid);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.v_pri_chat_dot;
      // Any View subclass is accepted here, so this lookup can fail only when the id is absent.
      View vPriChatDot = rootView.findViewById(R.id.v_pri_chat_dot);
      if (vPriChatDot == null) {
        break missingId;
      }

      id = R.id.v_pri_chat_dot_new;
      // Unlike v_pri_chat_dot above, this id must resolve to a TextView.
      TextView vPriChatDotNew = rootView.findViewById(R.id.v_pri_chat_dot_new);
      if (vPriChatDotNew == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; reaching the return below means all 38 looked-up views and the root cast
      // succeeded.
      ViewPagerFixed viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through llRoot, as a field, so the binding holds
      // it twice under different names.
      return new ActivityLivePlay2Binding((RelativeLayout) rootView, giftSvga, ivBookingSinger,
          ivClose, ivGift, ivGiftFg, ivHead, ivHeadMine, ivMore, ivNotice, ivPb, ivPriChat,
          ivPriChatNew, ivShare, ivSwitch, llBottom, llGiftParent, llHead, llMarquee, llPlayer,
          llPlayer14, llPlayer2, llPlayer23, llPlayer3, llPlayerPri, llRoot, magicIndicator, rlGift,
          rlPlayer, rlTop, tvChat, tvFollow, tvListAudience, tvMarquen, tvMicList, tvName, tvUserid,
          vPriChatDot, vPriChatDotNew, viewPager);
    }
    // Reached only through break, with id holding the first missing view in lookup order. For
    // example, if gift_svga and iv_booking_singer are found but iv_close is absent, id is
    // R.id.iv_close and the message names it, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
