/*
 * Binds the views of the fragment_mine layout, whose root is a ScrollView; bind finds thirty-one
 * descendants under it: four ImageViews, one CircleImageView, five RelativeLayouts, a LinearLayout
 * and twenty TextViews. Callers create it through inflate, which inflates the layout and passes
 * the root to bind, or call bind on a root they already have. bind resolves the children by ID in
 * the order listed below and returns a binding only when every one is present; otherwise it throws
 * with the resource name of the first absent ID. The fields are final, so the binding never
 * reflects views added or removed later.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.utils.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imCoin;

  /**
   * Declared as RelativeLayout, so the view under iv_change_account must be a RelativeLayout or a
   * subclass of it for the lookup in bind to succeed.
   */
  @NonNull
  public final RelativeLayout ivChangeAccount;

  @NonNull
  public final RelativeLayout ivChangeUserInfo;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHonorlevel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShualianglevel;

  /**
   * Unlike the root, this LinearLayout is found by ID among the ScrollView's descendants, so it is
   * a separate object from getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlLevel1;

  @NonNull
  public final RelativeLayout rlLevel2;

  @NonNull
  public final RelativeLayout rlLevel3;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvCoinNote;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQNPlayer;

  @NonNull
  public final TextView tvRongyu1;

  @NonNull
  public final TextView tvRongyuDiff;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShualiang1;

  @NonNull
  public final TextView tvShualiangDiff;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvXiaofei1;

  @NonNull
  public final TextView tvXiaofeiDiff;

  /**
   * Called only by bind after every lookup succeeded; the argument order must match the order used
   * in bind's return, since twenty parameters share the TextView type and a swap would still
   * compile.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ImageView imCoin,
      @NonNull RelativeLayout ivChangeAccount, @NonNull RelativeLayout ivChangeUserInfo,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivHonorlevel, @NonNull ImageView ivLevel,
      @NonNull ImageView ivShualianglevel, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlLevel1, @NonNull RelativeLayout rlLevel2,
      @NonNull RelativeLayout rlLevel3, @NonNull TextView tvAboutUs, @NonNull TextView tvClient,
      @NonNull TextView tvCoinNote, @NonNull TextView tvCoinNum, @NonNull TextView tvConsume,
      @NonNull TextView tvGame, @NonNull TextView tvId, @NonNull TextView tvNickname,
      @NonNull TextView tvQNPlayer, @NonNull TextView tvRongyu1, @NonNull TextView tvRongyuDiff,
      @NonNull TextView tvScore, @NonNull TextView tvSecurity, @NonNull TextView tvSetting,
      @NonNull TextView tvShualiang1, @NonNull TextView tvShualiangDiff,
      @NonNull TextView tvSignature, @NonNull TextView tvWallet, @NonNull TextView tvXiaofei1,
      @NonNull TextView tvXiaofeiDiff) {
    this.rootView = rootView;
    this.imCoin = imCoin;
    this.ivChangeAccount = ivChangeAccount;
    this.ivChangeUserInfo = ivChangeUserInfo;
    this.ivHead = ivHead;
    this.ivHonorlevel = ivHonorlevel;
    this.ivLevel = ivLevel;
    this.ivShualianglevel = ivShualianglevel;
    this.llRoot = llRoot;
    this.rlLevel1 = rlLevel1;
    this.rlLevel2 = rlLevel2;
    this.rlLevel3 = rlLevel3;
    this.tvAboutUs = tvAboutUs;
    this.tvClient = tvClient;
    this.tvCoinNote = tvCoinNote;
    this.tvCoinNum = tvCoinNum;
    this.tvConsume = tvConsume;
    this.tvGame = tvGame;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvQNPlayer = tvQNPlayer;
    this.tvRongyu1 = tvRongyu1;
    this.tvRongyuDiff = tvRongyuDiff;
    this.tvScore = tvScore;
    this.tvSecurity = tvSecurity;
    this.tvSetting = tvSetting;
    this.tvShualiang1 = tvShualiang1;
    this.tvShualiangDiff = tvShualiangDiff;
    this.tvSignature = tvSignature;
    this.tvWallet = tvWallet;
    this.tvXiaofei1 = tvXiaofei1;
    this.tvXiaofeiDiff = tvXiaofeiDiff;
  }

  /**
   * Returns the instance that bind received, narrowed to ScrollView through a covariant return
   * over ViewBinding's View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and handled by addView, so bind always gets the ScrollView
    // root rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
    // The lookup order decides which ID the error names: if tv_game and tv_id were both absent,
    // the break at tv_game comes first and only tv_game is reported.
    missingId: {
      id = R.id.im_coin;
      ImageView imCoin = rootView.findViewById(id);
      if (imCoin == null) {
        break missingId;
      }

      id = R.id.iv_change_account;
      RelativeLayout ivChangeAccount = rootView.findViewById(id);
      if (ivChangeAccount == null) {
        break missingId;
      }

      id = R.id.iv_change_user_info;
      RelativeLayout ivChangeUserInfo = rootView.findViewById(id);
      if (ivChangeUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findViewById casts to the declared type, so a view under iv_head that is not a
      // CircleImageView throws ClassCastException here instead of the missing-view exception.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_honorlevel;
      ImageView ivHonorlevel = rootView.findViewById(id);
      if (ivHonorlevel == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_shualianglevel;
      ImageView ivShualianglevel = rootView.findViewById(id);
      if (ivShualianglevel == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // findViewById also checks the root itself, so this finds the ScrollView if the root carries
      // ll_root, and that view then fails the LinearLayout cast.
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rl_level_1;
      RelativeLayout rlLevel1 = rootView.findViewById(id);
      if (rlLevel1 == null) {
        break missingId;
      }

      id = R.id.rl_level_2;
      RelativeLayout rlLevel2 = rootView.findViewById(id);
      if (rlLevel2 == null) {
        break missingId;
      }

      id = R.id.rl_level_3;
      RelativeLayout rlLevel3 = rootView.findViewById(id);
      if (rlLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_coin_note;
      TextView tvCoinNote = rootView.findViewById(id);
      if (tvCoinNote == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = rootView.findViewById(id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so this lookup matches only the exact spelling
      // tv_QN_player.
      id = R.id.tv_QN_player;
      TextView tvQNPlayer = rootView.findViewById(id);
      if (tvQNPlayer == null) {
        break missingId;
      }

      id = R.id.tv_rongyu1;
      TextView tvRongyu1 = rootView.findViewById(id);
      if (tvRongyu1 == null) {
        break missingId;
      }

      id = R.id.tv_rongyu_diff;
      TextView tvRongyuDiff = rootView.findViewById(id);
      if (tvRongyuDiff == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = rootView.findViewById(id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_shualiang1;
      TextView tvShualiang1 = rootView.findViewById(id);
      if (tvShualiang1 == null) {
        break missingId;
      }

      id = R.id.tv_shualiang_diff;
      TextView tvShualiangDiff = rootView.findViewById(id);
      if (tvShualiangDiff == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_xiaofei1;
      TextView tvXiaofei1 = rootView.findViewById(id);
      if (tvXiaofei1 == null) {
        break missingId;
      }

      id = R.id.tv_xiaofei_diff;
      TextView tvXiaofeiDiff = rootView.findViewById(id);
      if (tvXiaofeiDiff == null) {
        break missingId;
      }

      // Casting the root to ScrollView is the last step, so a layout with a different root type
      // passes every lookup and only then throws ClassCastException.
      return new FragmentMineBinding((ScrollView) rootView, imCoin, ivChangeAccount, ivChangeUserInfo, ivHead, ivHonorlevel,
          ivLevel, ivShualianglevel, llRoot, rlLevel1, rlLevel2, rlLevel3, tvAboutUs, tvClient,
          tvCoinNote, tvCoinNum, tvConsume, tvGame, tvId, tvNickname, tvQNPlayer, tvRongyu1,
          tvRongyuDiff, tvScore, tvSecurity, tvSetting, tvShualiang1, tvShualiangDiff, tvSignature,
          tvWallet, tvXiaofei1, tvXiaofeiDiff);
    }
    // id is unchanged since the failing assignment, and getResourceName expands it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
