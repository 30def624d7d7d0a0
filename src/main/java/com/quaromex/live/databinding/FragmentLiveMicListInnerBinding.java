/*
 * Binds the views of the fragment_live_mic_list_inner layout: a LinearLayout root with an
 * ImageView, a nested LinearLayout, a ListView and four TextViews, the same IDs and types that
 * FragmentLiveMicListInner3Binding looks up. Callers get an instance from inflate, which inflates
 * and then delegates to bind, or from bind alone for a view inflated elsewhere. bind resolves the
 * seven children in a fixed order and fails fast with the ID of the first one it cannot find. Once
 * built, the instance only hands out the stored references.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentLiveMicListInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llMicSeq;

  @NonNull
  public final ListView lvMicList;

  @NonNull
  public final TextView tvMicOrderNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriMic;

  @NonNull
  public final TextView tvUpMicOrder;

  private FragmentLiveMicListInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayout llMicSeq, @NonNull ListView lvMicList,
      @NonNull TextView tvMicOrderNum, @NonNull TextView tvName, @NonNull TextView tvPriMic,
      @NonNull TextView tvUpMicOrder) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llMicSeq = llMicSeq;
    this.lvMicList = lvMicList;
    this.tvMicOrderNum = tvMicOrderNum;
    this.tvName = tvName;
    this.tvPriMic = tvPriMic;
    this.tvUpMicOrder = tvUpMicOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMicListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller adds the returned
    // root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMicListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets layout params that match it;
    // attachment waits for the check below.
    View root = inflater.inflate(R.layout.fragment_live_mic_list_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMicListInnerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
    // Leaving this block by break skips the return and reaches the throw with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_mic_seq;
      LinearLayout llMicSeq = rootView.findViewById(id);
      if (llMicSeq == null) {
        break missingId;
      }

      id = R.id.lv_mic_list;
      ListView lvMicList = rootView.findViewById(id);
      if (lvMicList == null) {
        break missingId;
      }

      id = R.id.tv_mic_order_num;
      TextView tvMicOrderNum = rootView.findViewById(id);
      if (tvMicOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pri_mic;
      TextView tvPriMic = rootView.findViewById(id);
      if (tvPriMic == null) {
        break missingId;
      }

      id = R.id.tv_up_mic_order;
      TextView tvUpMicOrder = rootView.findViewById(id);
      if (tvUpMicOrder == null) {
        break missingId;
      }

      return new FragmentLiveMicListInnerBinding((LinearLayout) rootView, ivHead, llMicSeq,
          lvMicList, tvMicOrderNum, tvName, tvPriMic, tvUpMicOrder);
    }
    // getResourceName gives the full package:type/entry name of that ID, so the message identifies
    // the absent view, e.g. a name ending in tv_name if that was the first lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
