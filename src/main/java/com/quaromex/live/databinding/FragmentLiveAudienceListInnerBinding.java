/*
 * Binds the fragment_live_audience_list_inner layout to its root LinearLayout, a CircleImageView,
 * three ImageViews, a ListView and two TextViews. The two inflate overloads inflate the layout
 * unattached, add it to parent when attachToParent is true, and hand it to bind. bind resolves the
 * seven child ids in a fixed order and returns a binding only if all are present. The first absent
 * id ends the search and is named in a NullPointerException.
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
import com.quaromex.live.utils.CircleImageView;

@SuppressWarnings("unused")
public final class FragmentLiveAudienceListInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ListView lvUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWatch;

  private FragmentLiveAudienceListInnerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLevel, @NonNull ImageView ivLevel2,
      @NonNull ImageView ivLevel3, @NonNull ListView lvUser, @NonNull TextView tvName,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.lvUser = lvUser;
    this.tvName = tvName;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAudienceListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAudienceListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params. Attaching, if
    // requested, happens once through addView, which needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.fragment_live_audience_list_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAudienceListInnerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported below.
    int id;
    // Each id is assigned before its lookup, so on a break id names the view that failed. If
    // iv_level2 is the first missing view, iv_level3 through tv_watch are never searched.
    missingId: {
      id = R.id.iv_head;
      // The cast requires the iv_head element to be com.quaromex.live.utils.CircleImageView or a
      // subclass. Another type throws ClassCastException.
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      ImageView ivLevel2 = (ImageView) rootView.findViewById(id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level3;
      ImageView ivLevel3 = (ImageView) rootView.findViewById(id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.lv_user;
      ListView lvUser = (ListView) rootView.findViewById(id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = (TextView) rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups pass, so a wrong root type
      // surfaces last.
      return new FragmentLiveAudienceListInnerBinding((LinearLayout) rootView, ivHead, ivLevel,
          ivLevel2, ivLevel3, lvUser, tvName, tvWatch);
    }
    // getResourceName converts id to a package:id/name string. This line is reached only through a
    // break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
