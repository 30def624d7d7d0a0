/*
 * Binds the fragment_live_mic_list_inner1 layout to a LinearLayout root and seven required
 * children. inflate adds to parent only after inflating, then hands the root to bind. bind looks
 * up each id in a fixed order and either builds the object with every field set or throws with the
 * resource name of the first id not found.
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

public final class FragmentLiveMicListInner1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from iv_head; the three TextViews below come from tv_mic_order_num, tv_name and
   * tv_pri_mic, and tvUpMicOrder from tv_up_mic_order.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * A LinearLayout, while lvMicList below is a ListView.
   */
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

  /**
   * Private; bind calls it only after all seven lookups succeed, so no field is ever null.
   */
  private FragmentLiveMicListInner1Binding(@NonNull LinearLayout rootView,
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
  public static FragmentLiveMicListInner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMicListInner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new LinearLayout rather than parent, so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_live_mic_list_inner1, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the constructor call throws ClassCastException
   * after the lookups.
   */
  @NonNull
  public static FragmentLiveMicListInner1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves its own id in id and exits this block; success returns from inside,
    // so the lines after the block handle failure only.
    missingId: {
      id = R.id.iv_head;
      // A view found under iv_head that is not an ImageView throws ClassCastException here instead
      // of reaching the null check.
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

      // Reached only when all seven lookups returned a view.
      return new FragmentLiveMicListInner1Binding((LinearLayout) rootView, ivHead, llMicSeq,
          lvMicList, tvMicOrderNum, tvName, tvPriMic, tvUpMicOrder);
    }
    // For example, if tv_name were absent, id holds R.id.tv_name and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
