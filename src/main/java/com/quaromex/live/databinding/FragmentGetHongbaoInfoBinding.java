/*
 * Binds the fragment_get_hongbao_info layout to fields for its root LinearLayout (also exposed as
 * rlRoot), a GridView, a close ImageView and two TextViews. Both inflate overloads inflate the
 * layout without attaching it, add it to parent only on request, and hand the root to bind. bind
 * resolves the child ids one at a time in a fixed order. It builds the binding only when all four
 * are found, and otherwise throws naming the first id that was missing.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

@SuppressWarnings("unused")
public final class FragmentGetHongbaoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView lvGetuserList;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final ImageView tvCloseHongbaoInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHongbaoUsernick;

  private FragmentGetHongbaoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GridView lvGetuserList, @NonNull LinearLayout rlRoot,
      @NonNull ImageView tvCloseHongbaoInfo, @NonNull TextView tvContent,
      @NonNull TextView tvHongbaoUsernick) {
    this.rootView = rootView;
    this.lvGetuserList = lvGetuserList;
    this.rlRoot = rlRoot;
    this.tvCloseHongbaoInfo = tvCloseHongbaoInfo;
    this.tvContent = tvContent;
    this.tvHongbaoUsernick = tvHongbaoUsernick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetHongbaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetHongbaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_get_hongbao_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetHongbaoInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. For
    // example, if tv_content and tv_hongbao_usernick are both absent, the search stops at
    // tv_content and only that name is reported.
    missingId: {
      id = R.id.lv_getuser_list;
      GridView lvGetuserList = (GridView) rootView.findViewById(id);
      if (lvGetuserList == null) {
        break missingId;
      }

      // The root is cast here, after the lv_getuser_list lookup, so a root that is not a
      // LinearLayout throws ClassCastException only once that first child has been found.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_close_hongbao_info;
      ImageView tvCloseHongbaoInfo = (ImageView) rootView.findViewById(id);
      if (tvCloseHongbaoInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hongbao_usernick;
      TextView tvHongbaoUsernick = (TextView) rootView.findViewById(id);
      if (tvHongbaoUsernick == null) {
        break missingId;
      }

      return new FragmentGetHongbaoInfoBinding((LinearLayout) rootView, lvGetuserList, rlRoot,
          tvCloseHongbaoInfo, tvContent, tvHongbaoUsernick);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
