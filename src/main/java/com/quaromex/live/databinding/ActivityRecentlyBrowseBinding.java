/*
 * Binds the recently browsed layout: a LinearLayout root holding a HeadView header and a ListView.
 * Callers inflate through either overload or call bind on an existing view. bind looks up the
 * header first and then the list, and throws on the first one that is absent, so a layout missing
 * both reports only head_view.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.zendeza.resources.widget.HeadView;

/**
 * A view binding representing the layout/activity_recently_browse.xml
 */
public final class ActivityRecentlyBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ListView lvRecentlyBrowse;

  private ActivityRecentlyBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView headView, @NonNull ListView lvRecentlyBrowse) {
    this.rootView = rootView;
    this.headView = headView;
    this.lvRecentlyBrowse = lvRecentlyBrowse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recently_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentlyBrowseBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.lv_recently_browse;
      ListView lvRecentlyBrowse = rootView.findViewById(id);
      if (lvRecentlyBrowse == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRecentlyBrowseBinding((LinearLayout) rootView, headView, lvRecentlyBrowse);
    }
    // Example: with head_view present but lv_recently_browse absent, id is R.id.lv_recently_browse
    // here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
