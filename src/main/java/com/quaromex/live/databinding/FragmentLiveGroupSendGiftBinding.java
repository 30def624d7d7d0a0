/*
 * Gives typed access to the views of the fragment_live_group_send_gift layout: a static inflate or
 * bind call looks up each required child by id, and the private constructor stores them in public
 * final fields. Both inflate overloads end in bind, which walks the ids in a fixed order and stops
 * at the first one that is absent. It then throws with that id's resource name instead of
 * returning a partly filled object. The root must be a RelativeLayout, because bind casts it both
 * for the rootView field and for rlRoot.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveGroupSendGiftBinding implements ViewBinding {
  /**
   * Layout root as passed to bind; getRoot returns it, and it is the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chooseButton;

  @NonNull
  public final LinearLayout chooseNum;

  /**
   * Read from edt_num; edtNumOther is a second, separate EditText read from edt_num_other.
   */
  @NonNull
  public final EditText edtNum;

  @NonNull
  public final EditText edtNumOther;

  @NonNull
  public final RelativeLayout giftList;

  /**
   * A LinearLayout even though its id starts with gv, so GridView methods are not available on it.
   */
  @NonNull
  public final LinearLayout gvNumNew;

  /**
   * One of six ImageViews (imManager to imSinger) that share an id suffix with a LinearLayout tv*
   * field further down, for example im_manager with tv_manager.
   */
  @NonNull
  public final ImageView imManager;

  @NonNull
  public final ImageView imMicseq;

  @NonNull
  public final ImageView imPrimic;

  @NonNull
  public final ImageView imPubmic;

  @NonNull
  public final ImageView imRoom;

  @NonNull
  public final ImageView imSinger;

  /**
   * A TextView despite the iv prefix, like ivSpendMoney below.
   */
  @NonNull
  public final TextView ivSingerName;

  @NonNull
  public final TextView ivSpendMoney;

  /**
   * Nine TextViews read from lian_* ids, named after each id suffix, so lian1314 comes from
   * lian_1314. They are declared in string order (1, 1314, 18, 199, 520, 920, 99, 9999, other),
   * not numeric order, so field order cannot stand in for numeric order.
   */
  @NonNull
  public final TextView lian1;

  @NonNull
  public final TextView lian1314;

  @NonNull
  public final TextView lian18;

  @NonNull
  public final TextView lian199;

  @NonNull
  public final TextView lian520;

  @NonNull
  public final TextView lian920;

  @NonNull
  public final TextView lian99;

  @NonNull
  public final TextView lian9999;

  @NonNull
  public final TextView lianOther;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNum;

  /**
   * Unlike the other ll* fields, this one is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llSend;

  @NonNull
  public final LinearLayout llSpendMoney;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A GridView despite the lv prefix, so ListView-only methods do not apply.
   */
  @NonNull
  public final GridView lvUserList;

  @NonNull
  public final MagicIndicator magicIndicatorGift;

  /**
   * Never looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LinearLayout setOtherNum;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvGiftName;

  /**
   * A LinearLayout, as are tvMicseq, tvPrimic, tvPubmic, tvRoom and tvSinger, while tvChooseNum,
   * tvDetermine, tvGiftName, tvNum and tvSend are TextViews; the tv prefix alone does not tell
   * which.
   */
  @NonNull
  public final LinearLayout tvManager;

  @NonNull
  public final LinearLayout tvMicseq;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final LinearLayout tvPrimic;

  @NonNull
  public final LinearLayout tvPubmic;

  @NonNull
  public final LinearLayout tvRoom;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final LinearLayout tvSinger;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLiveGroupSendGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chooseButton, @NonNull LinearLayout chooseNum, @NonNull EditText edtNum,
      @NonNull EditText edtNumOther, @NonNull RelativeLayout giftList,
      @NonNull LinearLayout gvNumNew, @NonNull ImageView imManager, @NonNull ImageView imMicseq,
      @NonNull ImageView imPrimic, @NonNull ImageView imPubmic, @NonNull ImageView imRoom,
      @NonNull ImageView imSinger, @NonNull TextView ivSingerName, @NonNull TextView ivSpendMoney,
      @NonNull TextView lian1, @NonNull TextView lian1314, @NonNull TextView lian18,
      @NonNull TextView lian199, @NonNull TextView lian520, @NonNull TextView lian920,
      @NonNull TextView lian99, @NonNull TextView lian9999, @NonNull TextView lianOther,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNum, @NonNull RelativeLayout llSend,
      @NonNull LinearLayout llSpendMoney, @NonNull LinearLayout llTop,
      @NonNull GridView lvUserList, @NonNull MagicIndicator magicIndicatorGift,
      @NonNull RelativeLayout rlRoot, @NonNull LinearLayout setOtherNum,
      @NonNull TextView tvChooseNum, @NonNull TextView tvDetermine, @NonNull TextView tvGiftName,
      @NonNull LinearLayout tvManager, @NonNull LinearLayout tvMicseq, @NonNull TextView tvNum,
      @NonNull LinearLayout tvPrimic, @NonNull LinearLayout tvPubmic, @NonNull LinearLayout tvRoom,
      @NonNull TextView tvSend, @NonNull LinearLayout tvSinger, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.chooseNum = chooseNum;
    this.edtNum = edtNum;
    this.edtNumOther = edtNumOther;
    this.giftList = giftList;
    this.gvNumNew = gvNumNew;
    this.imManager = imManager;
    this.imMicseq = imMicseq;
    this.imPrimic = imPrimic;
    this.imPubmic = imPubmic;
    this.imRoom = imRoom;
    this.imSinger = imSinger;
    this.ivSingerName = ivSingerName;
    this.ivSpendMoney = ivSpendMoney;
    this.lian1 = lian1;
    this.lian1314 = lian1314;
    this.lian18 = lian18;
    this.lian199 = lian199;
    this.lian520 = lian520;
    this.lian920 = lian920;
    this.lian99 = lian99;
    this.lian9999 = lian9999;
    this.lianOther = lianOther;
    this.llBottom = llBottom;
    this.llNum = llNum;
    this.llSend = llSend;
    this.llSpendMoney = llSpendMoney;
    this.llTop = llTop;
    this.lvUserList = lvUserList;
    this.magicIndicatorGift = magicIndicatorGift;
    // rlRoot receives the same reference that rootView received above.
    this.rlRoot = rlRoot;
    this.setOtherNum = setOtherNum;
    this.tvChooseNum = tvChooseNum;
    this.tvDetermine = tvDetermine;
    this.tvGiftName = tvGiftName;
    this.tvManager = tvManager;
    this.tvMicseq = tvMicseq;
    this.tvNum = tvNum;
    this.tvPrimic = tvPrimic;
    this.tvPubmic = tvPubmic;
    this.tvRoom = tvRoom;
    this.tvSend = tvSend;
    this.tvSinger = tvSinger;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentLiveGroupSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentLiveGroupSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because LayoutInflater.inflate with true returns the
    // parent rather than the inflated root, and bind needs the inflated root; parent is still
    // given so that its layout params are applied.
    View root = inflater.inflate(R.layout.fragment_live_group_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated copy of this layout whose root is a RelativeLayout; another root type
   * throws ClassCastException on the casts below.
   */
  @NonNull
  public static FragmentLiveGroupSendGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed; a
    // full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // findViewById searches the root and all its descendants, so nesting depth does not matter;
      // if a view with this id has a different type, the assignment throws ClassCastException
      // rather than reaching the null check.
      id = R.id.choose_button;
      LinearLayout chooseButton = rootView.findViewById(id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.choose_num;
      LinearLayout chooseNum = rootView.findViewById(id);
      if (chooseNum == null) {
        break missingId;
      }

      id = R.id.edt_num;
      EditText edtNum = rootView.findViewById(id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.edt_num_other;
      EditText edtNumOther = rootView.findViewById(id);
      if (edtNumOther == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RelativeLayout giftList = rootView.findViewById(id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.gv_num_new;
      LinearLayout gvNumNew = rootView.findViewById(id);
      if (gvNumNew == null) {
        break missingId;
      }

      id = R.id.im_manager;
      ImageView imManager = rootView.findViewById(id);
      if (imManager == null) {
        break missingId;
      }

      id = R.id.im_micseq;
      ImageView imMicseq = rootView.findViewById(id);
      if (imMicseq == null) {
        break missingId;
      }

      id = R.id.im_primic;
      ImageView imPrimic = rootView.findViewById(id);
      if (imPrimic == null) {
        break missingId;
      }

      id = R.id.im_pubmic;
      ImageView imPubmic = rootView.findViewById(id);
      if (imPubmic == null) {
        break missingId;
      }

      id = R.id.im_room;
      ImageView imRoom = rootView.findViewById(id);
      if (imRoom == null) {
        break missingId;
      }

      id = R.id.im_singer;
      ImageView imSinger = rootView.findViewById(id);
      if (imSinger == null) {
        break missingId;
      }

      id = R.id.iv_singer_name;
      TextView ivSingerName = rootView.findViewById(id);
      if (ivSingerName == null) {
        break missingId;
      }

      id = R.id.iv_spend_money;
      TextView ivSpendMoney = rootView.findViewById(id);
      if (ivSpendMoney == null) {
        break missingId;
      }

      id = R.id.lian_1;
      TextView lian1 = rootView.findViewById(id);
      if (lian1 == null) {
        break missingId;
      }

      id = R.id.lian_1314;
      TextView lian1314 = rootView.findViewById(id);
      if (lian1314 == null) {
        break missingId;
      }

      id = R.id.lian_18;
      TextView lian18 = rootView.findViewById(id);
      if (lian18 == null) {
        break missingId;
      }

      id = R.id.lian_199;
      TextView lian199 = rootView.findViewById(id);
      if (lian199 == null) {
        break missingId;
      }

      id = R.id.lian_520;
      TextView lian520 = rootView.findViewById(id);
      if (lian520 == null) {
        break missingId;
      }

      id = R.id.lian_920;
      TextView lian920 = rootView.findViewById(id);
      if (lian920 == null) {
        break missingId;
      }

      id = R.id.lian_99;
      TextView lian99 = rootView.findViewById(id);
      if (lian99 == null) {
        break missingId;
      }

      id = R.id.lian_9999;
      TextView lian9999 = rootView.findViewById(id);
      if (lian9999 == null) {
        break missingId;
      }

      id = R.id.lian_other;
      TextView lianOther = rootView.findViewById(id);
      if (lianOther == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_send;
      RelativeLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_spend_money;
      LinearLayout llSpendMoney = rootView.findViewById(id);
      if (llSpendMoney == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lv_user_list;
      GridView lvUserList = rootView.findViewById(id);
      if (lvUserList == null) {
        break missingId;
      }

      id = R.id.magic_indicator_gift;
      MagicIndicator magicIndicatorGift = rootView.findViewById(id);
      if (magicIndicatorGift == null) {
        break missingId;
      }

      // Not a lookup, so id is not updated and still holds magic_indicator_gift; a
      // non-RelativeLayout root fails here with ClassCastException, not with the missing-view
      // message.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.set_other_num;
      LinearLayout setOtherNum = rootView.findViewById(id);
      if (setOtherNum == null) {
        break missingId;
      }

      id = R.id.tv_choose_num;
      TextView tvChooseNum = rootView.findViewById(id);
      if (tvChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = rootView.findViewById(id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      LinearLayout tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_micseq;
      LinearLayout tvMicseq = rootView.findViewById(id);
      if (tvMicseq == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_primic;
      LinearLayout tvPrimic = rootView.findViewById(id);
      if (tvPrimic == null) {
        break missingId;
      }

      id = R.id.tv_pubmic;
      LinearLayout tvPubmic = rootView.findViewById(id);
      if (tvPubmic == null) {
        break missingId;
      }

      id = R.id.tv_room;
      LinearLayout tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      LinearLayout tvSinger = rootView.findViewById(id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 43 lookups found a view; the root is passed twice, as rootView and
      // as rlRoot.
      return new FragmentLiveGroupSendGiftBinding((RelativeLayout) rootView, chooseButton,
          chooseNum, edtNum, edtNumOther, giftList, gvNumNew, imManager, imMicseq, imPrimic,
          imPubmic, imRoom, imSinger, ivSingerName, ivSpendMoney, lian1, lian1314, lian18, lian199,
          lian520, lian920, lian99, lian9999, lianOther, llBottom, llNum, llSend, llSpendMoney,
          llTop, lvUserList, magicIndicatorGift, rlRoot, setOtherNum, tvChooseNum, tvDetermine,
          tvGiftName, tvManager, tvMicseq, tvNum, tvPrimic, tvPubmic, tvRoom, tvSend, tvSinger,
          viewPager);
    }
    // id is the first id that failed; for example, if tv_send were absent, every earlier lookup
    // would pass and the message would end with the resource name of R.id.tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
