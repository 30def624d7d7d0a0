/*
 * Binds the fragment_group_send_gift_inner layout to a GridView field and to its root
 * LinearLayout. The root is exposed twice: as the private root returned by getRoot and as the
 * public rlRoot. Both inflate overloads inflate without attaching, add the root to parent only
 * when asked, and delegate to bind.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

@SuppressWarnings("unused")
public final class FragmentGroupSendGiftInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView lvGift;

  @NonNull
  public final LinearLayout rlRoot;

  private FragmentGroupSendGiftInnerBinding(@NonNull LinearLayout rootView,
      @NonNull GridView lvGift, @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.lvGift = lvGift;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSendGiftInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSendGiftInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_group_send_gift_inner, parent, false);
    // Passing true with a null parent throws NullPointerException here, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSendGiftInnerBinding bind(@NonNull View rootView) {
    // The GridView is looked up before the root cast, so a layout missing lv_gift reports that id
    // even when its root is the wrong type.
    @Nullable GridView lvGift = (GridView) rootView.findViewById(R.id.lv_gift);
    if (lvGift == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lv_gift);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout rlRoot = (LinearLayout) rootView;

    return new FragmentGroupSendGiftInnerBinding((LinearLayout) rootView, lvGift, rlRoot);
  }
}
