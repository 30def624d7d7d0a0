/*
 * Wraps the dialog_switch_net_line layout, exposing a ListView and a text view. inflate builds the
 * tree and bind looks both up, returning a binding only when both exist and throwing
 * NullPointerException with the missing ID otherwise.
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

public final class DialogSwitchNetLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as is. bind sets no adapter, so the list stays empty until the caller gives it one.
   */
  @NonNull
  public final ListView lvSwitch;

  @NonNull
  public final TextView tvSure;

  private DialogSwitchNetLineBinding(@NonNull LinearLayout rootView, @NonNull ListView lvSwitch,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.lvSwitch = lvSwitch;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchNetLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchNetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's root. The parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_switch_net_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchNetLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lv_switch;
      ListView lvSwitch = rootView.findViewById(id);
      if (lvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Cast to LinearLayout, so another root type throws ClassCastException.
      return new DialogSwitchNetLineBinding((LinearLayout) rootView, lvSwitch, tvSure);
    }
    // id here is lv_switch if the first lookup failed, else tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
