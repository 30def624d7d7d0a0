/*
 * Binds the live-play screen layout to typed fields so callers can reach its views without their
 * own lookups. Callers either inflate the layout through one of the inflate overloads, which
 * always ends in bind, or pass an already inflated root straight to bind. bind resolves each child
 * by ID in a fixed order and only builds an instance once every lookup has succeeded; otherwise it
 * throws, naming the first ID it could not find. After construction the fields never change, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.utils.MarqueeTextView;
import com.zhy.android.percent.support.PercentLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Immutable holder for one inflated view tree; instances can only come from bind, because the
 * constructor is private.
 */
public final class ActivityLivePlayBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind stores the same object here and in llRoot.
   */
  @NonNull
  private final PercentLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseVideo1;

  @NonNull
  public final ImageView ivCloseVideo2;

  /**
   * Typed as CircleImageView, so bind's lookup for iv_head casts the found view to that class.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHostLevel1;

  @NonNull
  public final ImageView ivHostLevel2;

  @NonNull
  public final ImageView ivLiveBg;

  @NonNull
  public final ImageView ivMic1;

  @NonNull
  public final ImageView ivMic2;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final ImageView ivPb;

  @NonNull
  public final ImageView ivRefresh1;

  @NonNull
  public final ImageView ivRefresh2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llGiftParent;

  @NonNull
  public final LinearLayout llHost1;

  @NonNull
  public final LinearLayout llHost2;

  @NonNull
  public final LinearLayout llHostName;

  @NonNull
  public final LinearLayout llMic;

  @NonNull
  public final LinearLayout llMic1;

  @NonNull
  public final LinearLayout llMic2;

  @NonNull
  public final LinearLayout llMoreHost;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final LinearLayout llPriMic;

  @NonNull
  public final LinearLayout llPubMic;

  @NonNull
  public final LinearLayout llRefresh1;

  @NonNull
  public final LinearLayout llRefresh2;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final PercentLinearLayout llRoot;

  @NonNull
  public final ListView lvPriMic;

  @NonNull
  public final ListView lvPubMic;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final TextView tvClosePriMic;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHostName1;

  @NonNull
  public final TextView tvHostName2;

  @NonNull
  public final TextView tvLookPriMic;

  /**
   * Typed as MarqueeTextView, so a plain TextView under tv_marquen fails bind with a cast error,
   * not the missing-view exception.
   */
  @NonNull
  public final MarqueeTextView tvMarquen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that each instance has passed bind's null checks; the argument order must match the
   * single call in bind.
   */
  private ActivityLivePlayBinding(@NonNull PercentLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseVideo1, @NonNull ImageView ivCloseVideo2,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivHostLevel1,
      @NonNull ImageView ivHostLevel2, @NonNull ImageView ivLiveBg, @NonNull ImageView ivMic1,
      @NonNull ImageView ivMic2, @NonNull ImageView ivMoreArrow, @NonNull ImageView ivPb,
      @NonNull ImageView ivRefresh1, @NonNull ImageView ivRefresh2, @NonNull ImageView ivShare,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llGiftParent,
      @NonNull LinearLayout llHost1, @NonNull LinearLayout llHost2,
      @NonNull LinearLayout llHostName, @NonNull LinearLayout llMic,
      @NonNull LinearLayout llMic1, @NonNull LinearLayout llMic2,
      @NonNull LinearLayout llMoreHost, @NonNull LinearLayout llPlayer,
      @NonNull LinearLayout llPriMic, @NonNull LinearLayout llPubMic,
      @NonNull LinearLayout llRefresh1, @NonNull LinearLayout llRefresh2,
      @NonNull PercentLinearLayout llRoot, @NonNull ListView lvPriMic,
      @NonNull ListView lvPubMic, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlPlayer, @NonNull TextView tvClosePriMic,
      @NonNull TextView tvFollow, @NonNull TextView tvHostName1, @NonNull TextView tvHostName2,
      @NonNull TextView tvLookPriMic, @NonNull MarqueeTextView tvMarquen, @NonNull TextView tvName,
      @NonNull TextView tvUserid, @NonNull ViewPager viewPager) {
    // Plain field stores with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCloseVideo1 = ivCloseVideo1;
    this.ivCloseVideo2 = ivCloseVideo2;
    this.ivHead = ivHead;
    this.ivHostLevel1 = ivHostLevel1;
    this.ivHostLevel2 = ivHostLevel2;
    this.ivLiveBg = ivLiveBg;
    this.ivMic1 = ivMic1;
    this.ivMic2 = ivMic2;
    this.ivMoreArrow = ivMoreArrow;
    this.ivPb = ivPb;
    this.ivRefresh1 = ivRefresh1;
    this.ivRefresh2 = ivRefresh2;
    this.ivShare = ivShare;
    this.ivSwitch = ivSwitch;
    this.llGiftParent = llGiftParent;
    this.llHost1 = llHost1;
    this.llHost2 = llHost2;
    this.llHostName = llHostName;
    this.llMic = llMic;
    this.llMic1 = llMic1;
    this.llMic2 = llMic2;
    this.llMoreHost = llMoreHost;
    this.llPlayer = llPlayer;
    this.llPriMic = llPriMic;
    this.llPubMic = llPubMic;
    this.llRefresh1 = llRefresh1;
    this.llRefresh2 = llRefresh2;
    this.llRoot = llRoot;
    this.lvPriMic = lvPriMic;
    this.lvPubMic = lvPubMic;
    this.magicIndicator = magicIndicator;
    this.rlPlayer = rlPlayer;
    this.tvClosePriMic = tvClosePriMic;
    this.tvFollow = tvFollow;
    this.tvHostName1 = tvHostName1;
    this.tvHostName2 = tvHostName2;
    this.tvLookPriMic = tvLookPriMic;
    this.tvMarquen = tvMarquen;
    this.tvName = tvName;
    this.tvUserid = tvUserid;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attachment is
    // left false here and done by hand below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, but bind only searches the root's own subtree, so the
    // result is the same either way.
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the exception.
    int id;
    // Labeled block: a break jumps past the return to the exception code, and only the path where
    // every lookup succeeds leaves through the return.
    missingId: {
      // Lookups run in field order, so when several views are missing the reported ID is the
      // earliest one in this sequence, for example iv_close before iv_pb.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_video1;
      ImageView ivCloseVideo1 = rootView.findViewById(id);
      if (ivCloseVideo1 == null) {
        break missingId;
      }

      id = R.id.iv_close_video2;
      ImageView ivCloseVideo2 = rootView.findViewById(id);
      if (ivCloseVideo2 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findViewById infers its type from the variable, so a view of the wrong class under this ID
      // surfaces as a ClassCastException, not through the labeled block.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_host_level1;
      ImageView ivHostLevel1 = rootView.findViewById(id);
      if (ivHostLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_host_level2;
      ImageView ivHostLevel2 = rootView.findViewById(id);
      if (ivHostLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_live_bg;
      ImageView ivLiveBg = rootView.findViewById(id);
      if (ivLiveBg == null) {
        break missingId;
      }

      id = R.id.iv_mic1;
      ImageView ivMic1 = rootView.findViewById(id);
      if (ivMic1 == null) {
        break missingId;
      }

      id = R.id.iv_mic2;
      ImageView ivMic2 = rootView.findViewById(id);
      if (ivMic2 == null) {
        break missingId;
      }

      id = R.id.iv_more_arrow;
      ImageView ivMoreArrow = rootView.findViewById(id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.iv_pb;
      ImageView ivPb = rootView.findViewById(id);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.iv_refresh1;
      ImageView ivRefresh1 = rootView.findViewById(id);
      if (ivRefresh1 == null) {
        break missingId;
      }

      id = R.id.iv_refresh2;
      ImageView ivRefresh2 = rootView.findViewById(id);
      if (ivRefresh2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_gift_parent;
      LinearLayout llGiftParent = rootView.findViewById(id);
      if (llGiftParent == null) {
        break missingId;
      }

      id = R.id.ll_host1;
      LinearLayout llHost1 = rootView.findViewById(id);
      if (llHost1 == null) {
        break missingId;
      }

      id = R.id.ll_host2;
      LinearLayout llHost2 = rootView.findViewById(id);
      if (llHost2 == null) {
        break missingId;
      }

      id = R.id.ll_host_name;
      LinearLayout llHostName = rootView.findViewById(id);
      if (llHostName == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      LinearLayout llMic = rootView.findViewById(id);
      if (llMic == null) {
        break missingId;
      }

      id = R.id.ll_mic1;
      LinearLayout llMic1 = rootView.findViewById(id);
      if (llMic1 == null) {
        break missingId;
      }

      id = R.id.ll_mic2;
      LinearLayout llMic2 = rootView.findViewById(id);
      if (llMic2 == null) {
        break missingId;
      }

      id = R.id.ll_more_host;
      LinearLayout llMoreHost = rootView.findViewById(id);
      if (llMoreHost == null) {
        break missingId;
      }

      id = R.id.ll_player;
      LinearLayout llPlayer = rootView.findViewById(id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.ll_pri_mic;
      LinearLayout llPriMic = rootView.findViewById(id);
      if (llPriMic == null) {
        break missingId;
      }

      id = R.id.ll_pub_mic;
      LinearLayout llPubMic = rootView.findViewById(id);
      if (llPubMic == null) {
        break missingId;
      }

      id = R.id.ll_refresh1;
      LinearLayout llRefresh1 = rootView.findViewById(id);
      if (llRefresh1 == null) {
        break missingId;
      }

      id = R.id.ll_refresh2;
      LinearLayout llRefresh2 = rootView.findViewById(id);
      if (llRefresh2 == null) {
        break missingId;
      }

      // Cast instead of a lookup; id is not updated here, and a root that is not a
      // PercentLinearLayout throws ClassCastException before any later ID is checked.
      PercentLinearLayout llRoot = (PercentLinearLayout) rootView;

      // Lookups resume after the root cast; id now again tracks the view being searched for.
      id = R.id.lv_pri_mic;
      ListView lvPriMic = rootView.findViewById(id);
      if (lvPriMic == null) {
        break missingId;
      }

      id = R.id.lv_pub_mic;
      ListView lvPubMic = rootView.findViewById(id);
      if (lvPubMic == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_player;
      RelativeLayout rlPlayer = rootView.findViewById(id);
      if (rlPlayer == null) {
        break missingId;
      }

      id = R.id.tv_close_pri_mic;
      TextView tvClosePriMic = rootView.findViewById(id);
      if (tvClosePriMic == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_host_name1;
      TextView tvHostName1 = rootView.findViewById(id);
      if (tvHostName1 == null) {
        break missingId;
      }

      id = R.id.tv_host_name2;
      TextView tvHostName2 = rootView.findViewById(id);
      if (tvHostName2 == null) {
        break missingId;
      }

      id = R.id.tv_look_pri_mic;
      TextView tvLookPriMic = rootView.findViewById(id);
      if (tvLookPriMic == null) {
        break missingId;
      }

      id = R.id.tv_marquen;
      MarqueeTextView tvMarquen = rootView.findViewById(id);
      if (tvMarquen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // argument, giving the same object as llRoot.
      return new ActivityLivePlayBinding((PercentLinearLayout) rootView, ivClose, ivCloseVideo1,
          ivCloseVideo2, ivHead, ivHostLevel1, ivHostLevel2, ivLiveBg, ivMic1, ivMic2, ivMoreArrow,
          ivPb, ivRefresh1, ivRefresh2, ivShare, ivSwitch, llGiftParent, llHost1, llHost2,
          llHostName, llMic, llMic1, llMic2, llMoreHost, llPlayer, llPriMic, llPubMic, llRefresh1,
          llRefresh2, llRoot, lvPriMic, lvPubMic, magicIndicator, rlPlayer, tvClosePriMic, tvFollow,
          tvHostName1, tvHostName2, tvLookPriMic, tvMarquen, tvName, tvUserid, viewPager);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // reads like "Missing required view with ID: <package>:id/iv_pb" when iv_pb is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so a missing view fails here rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
