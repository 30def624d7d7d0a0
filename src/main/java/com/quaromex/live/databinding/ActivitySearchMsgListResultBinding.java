/*
 * Gives typed access to the views of the activity_search_msg_list_result layout: a BoldHeadView,
 * an SListView and the msg_num_content TextView under a LinearLayout root. Both inflate overloads
 * end in bind, which can also wrap a tree inflated elsewhere. bind checks all three ids before
 * calling the private constructor, so every field of a built instance is non-null.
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
import com.zendeza.resources.slistview.SListView;
import com.zendeza.resources.widget.BoldHeadView;

public final class ActivitySearchMsgListResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldHeadView headView;

  @NonNull
  public final SListView lvUsers;

  @NonNull
  public final TextView msgNumContent;

  private ActivitySearchMsgListResultBinding(@NonNull LinearLayout rootView,
      @NonNull BoldHeadView headView, @NonNull SListView lvUsers,
      @NonNull TextView msgNumContent) {
    this.rootView = rootView;
    this.headView = headView;
    this.lvUsers = lvUsers;
    this.msgNumContent = msgNumContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMsgListResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMsgListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's LinearLayout root, which bind casts. With
    // attachToParent true the view is added to parent here, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_search_msg_list_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMsgListResultBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.head_view;
      BoldHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.lv_users;
      SListView lvUsers = rootView.findViewById(id);
      if (lvUsers == null) {
        break missingId;
      }

      id = R.id.msg_num_content;
      TextView msgNumContent = rootView.findViewById(id);
      if (msgNumContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivitySearchMsgListResultBinding((LinearLayout) rootView, headView, lvUsers,
          msgNumContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
