/*
 * Binds the activity_update_friend_group layout to typed view fields, so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id and builds the object through the private constructor. Because bind is
 * the only path to the constructor, every public field holds a non-null view once an instance
 * exists. A missing child stops bind with a NullPointerException naming that id.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.zendeza.resources.widget.BoldHeadView;

public final class ActivityUpdateFriendGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGroup;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final BoldHeadView headView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ListView lvGroup;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityUpdateFriendGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGroup, @NonNull TextView btnConfirm, @NonNull BoldHeadView headView,
      @NonNull LinearLayout llRoot, @NonNull ListView lvGroup) {
    this.rootView = rootView;
    this.addGroup = addGroup;
    this.btnConfirm = btnConfirm;
    this.headView = headView;
    this.llRoot = llRoot;
    this.lvGroup = lvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateFriendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateFriendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the check below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_friend_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateFriendGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.add_group;
      TextView addGroup = rootView.findViewById(id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.head_view;
      BoldHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // No lookup here: llRoot is the root view itself, so llRoot and getRoot() return the same
      // LinearLayout. A root of any other type throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.lv_group;
      ListView lvGroup = rootView.findViewById(id);
      if (lvGroup == null) {
        break missingId;
      }

      return new ActivityUpdateFriendGroupBinding((LinearLayout) rootView, addGroup, btnConfirm,
          headView, llRoot, lvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
