/*
 * Binds the views of the activity_setting layout to typed fields: a HeadView, four LinearLayout
 * rows and three TextViews, all under a LinearLayout root. The inflate overloads create the tree
 * and hand it to bind. bind looks up eight ids one after another and builds the instance through
 * the private constructor only once every view is found. Because the fields are final, a binding
 * stays tied to the tree it was built from; a new tree needs a new bind call.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given view to LinearLayout, so the layout
   * root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llTeen;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvTuisong;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull LinearLayout llClean, @NonNull LinearLayout llLive, @NonNull LinearLayout llTeen,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvCache, @NonNull TextView tvTuisong,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.headView = headView;
    this.llClean = llClean;
    this.llLive = llLive;
    this.llTeen = llTeen;
    this.llUpdate = llUpdate;
    this.tvCache = tvCache;
    this.tvTuisong = tvTuisong;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the layout's root rather than parent. If parent is given,
    // it only supplies layout params until addView attaches the view below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is not found.
    int id;
    // The eight lookups are ordered as the fields are declared. The first one that returns null
    // ends the block with id still holding that view's id.
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ll_clean;
      LinearLayout llClean = rootView.findViewById(id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_teen;
      LinearLayout llTeen = rootView.findViewById(id);
      if (llTeen == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_tuisong;
      TextView tvTuisong = rootView.findViewById(id);
      if (tvTuisong == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, headView, llClean, llLive, llTeen,
          llUpdate, tvCache, tvTuisong, tvVersion);
    }
    // For example, if tv_version is the only absent view, seven views are found and dropped, and
    // the message ends with tv_version's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
