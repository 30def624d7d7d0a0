/*
 * Binds the activity_msg_inner layout to final typed fields: a LinearLayout root holding an
 * InterceptFrameLayout, a BoldHeadView, a FrameLayout and a RecyclerView. The inflate overloads
 * inflate the layout and then defer to bind. bind finds each child by id and builds the object
 * only when all of them are present. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.utils.InterceptFrameLayout;
import com.zendeza.resources.widget.BoldHeadView;

public final class ActivityMsgInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptFrameLayout groupIntercept;

  @NonNull
  public final BoldHeadView headView;

  @NonNull
  public final FrameLayout inputContainer;

  /**
   * The same object as the root; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView lv;

  private ActivityMsgInnerBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptFrameLayout groupIntercept, @NonNull BoldHeadView headView,
      @NonNull FrameLayout inputContainer, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView lv) {
    this.rootView = rootView;
    this.groupIntercept = groupIntercept;
    this.headView = headView;
    this.inputContainer = inputContainer;
    this.llRoot = llRoot;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params without
    // adding the view. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_msg_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failing id. If lv and head_view
    // are both missing, the message names head_view, because it is checked first.
    missingId: {
      id = R.id.group_intercept;
      InterceptFrameLayout groupIntercept = rootView.findViewById(id);
      if (groupIntercept == null) {
        break missingId;
      }

      id = R.id.head_view;
      BoldHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.input_container;
      FrameLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      // Casts the root itself, so it is never reported missing. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.lv;
      RecyclerView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ActivityMsgInnerBinding((LinearLayout) rootView, groupIntercept, headView,
          inputContainer, llRoot, lv);
    }
    // Converts the numeric id into its resource name so the exception message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
