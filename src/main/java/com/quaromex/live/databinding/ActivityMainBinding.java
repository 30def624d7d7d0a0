/*
 * Gives typed, non-null access to the views of activity_main, whose root must be a RelativeLayout.
 * inflate builds the layout and passes the root to bind. bind finds each child by ID in a fixed
 * order and either builds the binding through the private constructor or, at the first absent ID,
 * throws a NullPointerException naming it. getRoot and llRoot both return that root.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.utils.TabButtonGroup;

/**
 * 主页面视图绑定类
 *
 * 包含底部导航按钮（首页、收藏、活动、榜单、我的）、聊天红点提示、
 * 以及 Fragment 容器。
 *
 * 布局文件：R.layout.activity_main
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as llRoot, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup bottomContainer;

  @NonNull
  public final RadioButton btnActivities;

  @NonNull
  public final RadioButton btnFavorite;

  @NonNull
  public final RadioButton btnHome;

  @NonNull
  public final RadioButton btnMine;

  @NonNull
  public final RadioButton btnRank;

  @NonNull
  public final TextView chatDot;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Plain View, so any widget type under R.id.line is accepted; only its presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llRoot;

  /**
   * Declared as TabButtonGroup, so bind's assignment needs the view under R.id.tab_group to be
   * that class or a subclass, or it throws ClassCastException.
   */
  @NonNull
  public final TabButtonGroup tabGroup;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup bottomContainer, @NonNull RadioButton btnActivities,
      @NonNull RadioButton btnFavorite, @NonNull RadioButton btnHome, @NonNull RadioButton btnMine,
      @NonNull RadioButton btnRank, @NonNull TextView chatDot,
      @NonNull FrameLayout fragmentContainer, @NonNull View line, @NonNull RelativeLayout llRoot,
      @NonNull TabButtonGroup tabGroup) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnActivities = btnActivities;
    this.btnFavorite = btnFavorite;
    this.btnHome = btnHome;
    this.btnMine = btnMine;
    this.btnRank = btnRank;
    this.chatDot = chatDot;
    this.fragmentContainer = fragmentContainer;
    this.line = line;
    this.llRoot = llRoot;
    this.tabGroup = tabGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout parameters. The inflater never attaches here, so root
    // is the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A non-null parent is required when attachToParent is true; a null parent makes addView
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Left by the return when every lookup succeeds, or by a break with id set to the first
    // missing view.
    missingId: {
      id = R.id.bottom_container;
      RadioGroup bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_activities;
      RadioButton btnActivities = rootView.findViewById(id);
      if (btnActivities == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      RadioButton btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_home;
      RadioButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      RadioButton btnMine = rootView.findViewById(id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btn_rank;
      RadioButton btnRank = rootView.findViewById(id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.chat_dot;
      TextView chatDot = rootView.findViewById(id);
      if (chatDot == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root serves as llRoot with no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tab_group;
      TabButtonGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomContainer, btnActivities,
          btnFavorite, btnHome, btnMine, btnRank, chatDot, fragmentContainer, line, llRoot,
          tabGroup);
    }
    // Example: if fragment_container is absent, the walk stops there before line and tab_group are
    // checked. The message names fragment_container even if those later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
