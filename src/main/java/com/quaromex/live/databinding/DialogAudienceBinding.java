/*
 * Binds the dialog_audience layout, exposing a ListView, a RadioGroup and three RadioButtons as
 * typed fields. Both inflate overloads end in bind, which resolves the five ids in a fixed order.
 * bind stops at the first absent id with a NullPointerException naming it, and otherwise builds
 * the object through the private constructor. The binding only holds references; it sets no
 * listeners and no checked state.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvUser;

  @NonNull
  public final RadioButton rbAudience;

  @NonNull
  public final RadioButton rbManager;

  @NonNull
  public final RadioButton rbStar;

  @NonNull
  public final RadioGroup rg;

  /**
   * Only bind calls this, so every field is non-null. The three RadioButton parameters share a
   * type, so their order must match bind's call.
   */
  private DialogAudienceBinding(@NonNull LinearLayout rootView, @NonNull ListView lvUser,
      @NonNull RadioButton rbAudience, @NonNull RadioButton rbManager,
      @NonNull RadioButton rbStar, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.lvUser = lvUser;
    this.rbAudience = rbAudience;
    this.rbManager = rbManager;
    this.rbStar = rbStar;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // findViewById searches the whole tree below the root, so the RadioButtons are found whether
      // or not they sit inside rg.
      id = R.id.lv_user;
      ListView lvUser = rootView.findViewById(id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.rb_audience;
      RadioButton rbAudience = rootView.findViewById(id);
      if (rbAudience == null) {
        break missingId;
      }

      id = R.id.rb_manager;
      RadioButton rbManager = rootView.findViewById(id);
      if (rbManager == null) {
        break missingId;
      }

      id = R.id.rb_star;
      RadioButton rbStar = rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if dialog_audience's root is not a
      // LinearLayout.
      return new DialogAudienceBinding((LinearLayout) rootView, lvUser, rbAudience, rbManager,
          rbStar, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
