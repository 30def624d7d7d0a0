/*
 * Gives typed access to the dialog_live_chat_list layout: a TextView and a SwipeMenuListView from
 * the swipemenulistview library, under a LinearLayout root. inflate builds the layout and hands
 * the root to bind. bind looks up lv_title then lv_user and throws NullPointerException naming the
 * first one missing.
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

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.quaromex.live.R;

public final class DialogLiveChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lvTitle;

  @NonNull
  public final SwipeMenuListView lvUser;

  private DialogLiveChatListBinding(@NonNull LinearLayout rootView, @NonNull TextView lvTitle,
      @NonNull SwipeMenuListView lvUser) {
    this.rootView = rootView;
    this.lvTitle = lvTitle;
    this.lvUser = lvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here; attaching, if requested, happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_title;
      TextView lvTitle = rootView.findViewById(id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.lv_user;
      // findViewById is generic, so if the view with this id is not a SwipeMenuListView, the
      // assignment throws ClassCastException rather than yielding null.
      SwipeMenuListView lvUser = rootView.findViewById(id);
      if (lvUser == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new DialogLiveChatListBinding((LinearLayout) rootView, lvTitle, lvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
