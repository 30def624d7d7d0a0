/*
 * Maps the choose-bind-idactivity layout onto four typed fields: a login TextView, a header, an
 * ImageView logo and the ListView lvAccount. inflate builds the tree, attaches it if asked, and
 * passes it to bind. bind verifies each of the four ids in turn and throws on the first one that
 * is absent.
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
import com.zendeza.resources.widget.HeadView;

public final class ActivityChooseBindIdactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ListView lvAccount;

  /**
   * Only bind constructs instances, after each argument has been found under the root.
   */
  private ActivityChooseBindIdactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogin, @NonNull HeadView headView, @NonNull ImageView logo,
      @NonNull ListView lvAccount) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.headView = headView;
    this.logo = logo;
    this.lvAccount = lvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBindIdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBindIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_choose_bind_idactivity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBindIdactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lv_account;
      ListView lvAccount = rootView.findViewById(id);
      if (lvAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityChooseBindIdactivityBinding((LinearLayout) rootView, btnLogin, headView,
          logo, lvAccount);
    }
    // For example, a layout lacking lv_account passes the first three checks, fails on the last,
    // and reports id/lv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
