/*
 * Holds typed references to the views of the fragment_live_mic_list_inner3 layout, whose root is a
 * LinearLayout holding an ImageView, a nested LinearLayout, a ListView and four TextViews. Both
 * inflate overloads end in bind, and callers with a root inflated elsewhere can call bind
 * directly. bind finds each child by ID once and hands them to the private constructor, which
 * stores them in final fields, so later access needs no lookup. If any child is absent, no binding
 * is built and an exception names the missing ID.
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

public final class FragmentLiveMicListInner3Binding implements ViewBinding {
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

  private FragmentLiveMicListInner3Binding(@NonNull LinearLayout rootView,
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
  public static FragmentLiveMicListInner3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMicListInner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so calling with
    // attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_live_mic_list_inner3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMicListInner3Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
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

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even though all seven children were found.
      return new FragmentLiveMicListInner3Binding((LinearLayout) rootView, ivHead, llMicSeq,
          lvMicList, tvMicOrderNum, tvName, tvPriMic, tvUpMicOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
