/*
 * Binds the dialog_more layout, whose root is a RelativeLayout, to a holder with three text views
 * and one linear layout. inflate creates the tree and hands its root to bind. bind finds each
 * child by id in field order and either returns a filled holder or throws a NullPointerException
 * that names the first absent id.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogMoreBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSwitchBg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvDefaultBg;

  @NonNull
  public final TextView tvGradientBg;

  private DialogMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSwitchBg,
      @NonNull LinearLayout llBg, @NonNull TextView tvDefaultBg, @NonNull TextView tvGradientBg) {
    this.rootView = rootView;
    this.btnSwitchBg = btnSwitchBg;
    this.llBg = llBg;
    this.tvDefaultBg = tvDefaultBg;
    this.tvGradientBg = tvGradientBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first null lookup decides the id in the message. If btn_switch_bg and ll_bg are found
      // but tv_default_bg is not, the message names tv_default_bg and tv_gradient_bg is never
      // looked up.
      id = R.id.btn_switch_bg;
      TextView btnSwitchBg = rootView.findViewById(id);
      if (btnSwitchBg == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_default_bg;
      TextView tvDefaultBg = rootView.findViewById(id);
      if (tvDefaultBg == null) {
        break missingId;
      }

      id = R.id.tv_gradient_bg;
      TextView tvGradientBg = rootView.findViewById(id);
      if (tvGradientBg == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogMoreBinding((RelativeLayout) rootView, btnSwitchBg, llBg, tvDefaultBg,
          tvGradientBg);
    }
    // Maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
